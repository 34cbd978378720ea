package com.lannoza.finance.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.lannoza.finance.Log.GLog;
import com.lannoza.finance.common.CompleteTask;
import com.lannoza.finance.common.DatabaseProcessor;
import com.lannoza.finance.common.FirebaseUtils;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.OnFetchFile;
import com.lannoza.finance.common.OnFetchImage;
import com.lannoza.finance.config.Config;
import com.lannoza.finance.db.AppDB;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.FinalExam;
import com.lannoza.finance.entity.Highligh;
import com.lannoza.finance.entity.HighlightFirebase;
import com.lannoza.finance.entity.ImageDB;
import com.lannoza.finance.entity.Question;
import com.lannoza.finance.entity.QuestionReading;
import com.lannoza.finance.entity.Quiz;
import com.lannoza.finance.entity.QuizFirebase;
import com.lannoza.finance.entity.Reading;
import com.lannoza.finance.entity.Section;
import com.lannoza.finance.entity.SectionFirebase;
import com.lannoza.finance.entity.SectionImage;
import com.lannoza.finance.network.AppExecutors;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A course's textbook and what a learner does in it: the sections, readings, questions and
 * quizzes, stored the first time the course is opened, the answers, unlocks and highlights.
 * All work runs on the course detail thread, one task at a time, in the order it was asked for.
 * <p>
 * The rules (updateCourseState runs them after every change):
 * <ul>
 * <li>a section's progress is its right answers over its questions (its read readings over its
 * readings when it has no question); at 1 the section is finished;</li>
 * <li>a finished section opens the next one;</li>
 * <li>a regular quiz opens (type 0 becomes 1) once every section it covers is open;</li>
 * <li>the final test may be taken once every section of the course is open, and passing it
 * unlocks the certificate;</li>
 * <li>premium opens every section;</li>
 * <li>the course's progress is its right answers over its questions.</li>
 * </ul>
 */
@Singleton
public class SectionRepository {
    private final AppExecutors appExecutors;
    private final AppDB appDB;
    private final MoreRepository moreRepository;

    @Inject
    public SectionRepository(AppExecutors appExecutors, AppDB appDB, MoreRepository moreRepository) {
        this.appExecutors = appExecutors;
        this.appDB = appDB;
        this.moreRepository = moreRepository;
    }

    /**
     * Posts 1 once the course's textbook is stored: at once when it was stored before, otherwise
     * after downloading and storing it. Posts 0 when the download fails. Progress restored from
     * Firebase and waiting for this course is applied once, then dropped.
     */
    public LiveData<Integer> prepareDataCourse(Long courseID, String folder) {
        MutableLiveData<Integer> result = new MutableLiveData<>();
        appExecutors.getCourseDetailThread().execute(() -> {
            if (appDB.sectionDao().countAllSectionInCourse(courseID) > 0) {
                applyFirebaseCache(courseID);
                result.postValue(1);
                return;
            }
            FirebaseUtils.getFileTextBook(folder, new OnFetchFile() {
                @Override
                public void OnSuccess(File file) {
                    appExecutors.getCourseDetailThread().execute(() -> {
                        // A second opening may have stored the textbook meanwhile.
                        if (appDB.sectionDao().countAllSectionInCourse(courseID) == 0) {
                            appDB.runInTransaction(() -> storeTextbook(courseID, file.getPath()));
                            downloadImages(courseID, folder);
                        }
                        file.delete();
                        applyFirebaseCache(courseID);
                        result.postValue(1);
                    });
                }

                @Override
                public void OnFail(Exception e) {
                    result.postValue(0);
                }
            });
        });
        return result;
    }

    private void storeTextbook(Long courseID, String path) {
        boolean isPremium = MainPreferences.getIsPremium();
        for (Section section : DatabaseProcessor.getLisSection(path, courseID)) {
            section.setIsEnable(isPremium || section.getOriginID() == 1 ? 1 : 0);
            section.setProgress(0.0);
            appDB.sectionDao().insert(section);
        }
        // As HomeRepository.updateCourse: a reading whose section is missing is dropped, and so is
        // a question whose reading is missing.
        for (Reading reading : DatabaseProcessor.getListReading(path)) {
            Section section = appDB.sectionDao().getSectionByOriginID(reading.getOriginSectionID(), courseID);
            if (section != null) {
                reading.setCourseID(courseID);
                reading.setSectionId(section.getId());
                appDB.readingDao().insert(reading);
            }
        }
        for (Question question : DatabaseProcessor.getListQuestion(path)) {
            Reading reading = appDB.readingDao().getReadingByOriginalID(question.getReadingOriginalID(), courseID);
            if (reading != null) {
                question.setCourseID(courseID);
                question.setReadingID(reading.getId());
                question.setSectionID(reading.getSectionId());
                appDB.questionDao().insert(question);
            }
        }
        List<Section> sections = appDB.sectionDao().getSectionByCourseNormal(courseID);
        for (Section section : sections) {
            section.setCount_total_answered(appDB.questionDao().getCountQuestionBySection(section.getId()).intValue());
            appDB.sectionDao().insert(section);
        }
        insertQuizzes(courseID, sections);
        updateCourseState(courseID);
    }

    /**
     * As HomeRepository builds them: one regular quiz per three sections, one more over the last
     * three when the count is not a multiple of three, then the final quiz (type 2) over the last
     * three.
     */
    private void insertQuizzes(Long courseID, List<Section> sections) {
        int size = sections.size();
        if (size == 0) return;
        for (int i = 2; i < size; i += 3) {
            insertQuiz(courseID, sections, i, 0, Config.getCountQuestionShortCut());
        }
        if (size % 3 != 0) {
            insertQuiz(courseID, sections, size - 1, 0, Config.getCountQuestionShortCut());
        }
        insertQuiz(courseID, sections, size - 1, 2, Config.getCountFinalQuestions());
    }

    private void insertQuiz(Long courseID, List<Section> sections, int to, int type, int countQuestion) {
        Section from = sections.get(Math.max(0, to - 2));
        Section last = sections.get(to);
        Quiz quiz = new Quiz();
        quiz.setType(type);
        quiz.setCourseID(courseID);
        quiz.setFromSection(from.getId());
        quiz.setToSection(last.getId());
        quiz.setFromSectionOriginID(from.getOriginID().intValue());
        quiz.setToSectionOriginID(last.getOriginID().intValue());
        quiz.setCount_total_answered(countQuestion);
        appDB.quizDao().insert(quiz);
    }

    /** The bucket HomeRepository's course update fetches the same pictures from. */
    private static final String IMAGE_BUCKET = "gs://storage-bucket.example/";

    /**
     * Section icons come from the course's icons folder (the part of the id before "___" names
     * the file), reading and question pictures from its images folder.
     */
    private void downloadImages(Long courseID, String folder) {
        for (Section section : appDB.sectionDao().getSectionByCourseNormal(courseID)) {
            String imageID = section.getSection_image_id();
            if (!TextUtils.isEmpty(imageID)) {
                downloadImage(imageID, String.format("courses/%s/icons/%s", folder, imageID.split("___")[0]));
            }
            for (Reading reading : appDB.readingDao().getReadingBySection(section.getId())) {
                if (!TextUtils.isEmpty(reading.getImageID())) {
                    downloadImage(reading.getImageID(), String.format("courses/%s/images/%s", folder, reading.getImageID()));
                }
            }
        }
        for (Question question : appDB.questionDao().getQuestionsByCourseID(courseID)) {
            if (!TextUtils.isEmpty(question.getImageID())) {
                downloadImage(question.getImageID(), String.format("courses/%s/images/%s", folder, question.getImageID()));
            }
        }
    }

    private void downloadImage(String imageID, String path) {
        ImageDB stored = appDB.imageDBDao().getByID(imageID);
        if (stored != null && stored.getImage() != null) return;
        FirebaseUtils.getImages(IMAGE_BUCKET + path, new OnFetchImage() {
            @Override
            public void onSuccess(byte[] bytes) {
                ImageDB imageDB = new ImageDB();
                imageDB.setImageID(imageID);
                imageDB.setImage(bytes);
                appExecutors.getCourseDetailThread().execute(() -> appDB.imageDBDao().insert(imageDB));
            }

            @Override
            public void onFailure(Exception e) {
                GLog.e(e.getLocalizedMessage());
            }
        });
    }

    /**
     * The progress HomeRepository.pullDataFromFirebase keeps for a course whose textbook was not
     * read yet (sections by origin id, quizzes by their section range, the final test, the
     * highlights), copied into the course and then dropped.
     */
    private void applyFirebaseCache(Long courseID) {
        for (Section section : appDB.sectionDao().getSectionByCourseNormal(courseID)) {
            SectionFirebase cached = appDB.sectionFirebaseDao().getSectionFirebase(courseID, section.getOriginID());
            if (cached != null) {
                section.setIsEnable(Math.max(section.getIsEnable(), cached.getIsEnable()));
                section.setProgress(cached.getProgress());
                section.setCount_correct_answerd(cached.getCount_correct_answerd());
                appDB.sectionDao().insert(section);
            }
        }
        List<QuizFirebase> cachedQuizs = appDB.quizFirebaseDao().getQuizFirebaseByCourse(courseID);
        FinalExam finalExam = appDB.finalExamDao().getFinalExam(courseID);
        for (Quiz quiz : appDB.quizDao().getQuizsByCourseID(courseID)) {
            if (quiz.getType() == 2) {
                if (finalExam != null) {
                    quiz.setIs_enable_take_a_test(finalExam.getIsFinalExamEnable());
                    quiz.setCount_correct_answered(finalExam.getCorrectQuestionInFinalExam().intValue());
                    quiz.setIs_enable_certificate(finalExam.getIsUnlockCertificate());
                    appDB.quizDao().insert(quiz);
                }
                continue;
            }
            for (QuizFirebase cached : cachedQuizs) {
                if (cached.getType() != 2 && cached.getFromSectionOriginID() == quiz.getFromSectionOriginID()
                        && cached.getToSectionOriginID() == quiz.getToSectionOriginID()) {
                    quiz.setType(Math.max(quiz.getType(), cached.getType()));
                    quiz.setCount_correct_answered(cached.getCount_correct_answered());
                    appDB.quizDao().insert(quiz);
                }
            }
        }
        for (HighlightFirebase cached : appDB.highlightFirebaseDao().getHighlightFirebaseByCourse(courseID)) {
            Highligh highligh = new Highligh();
            highligh.setReadingID(cached.getReadingID());
            highligh.setCourseID(courseID);
            highligh.setContent(cached.getContent());
            highligh.setDate(cached.getDate());
            highligh.setStart_position(cached.getStart_position());
            highligh.setEnd_position(cached.getEnd_position());
            appDB.highlighDao().insert(highligh);
        }
        appDB.sectionFirebaseDao().delete(courseID);
        appDB.quizFirebaseDao().delete(courseID);
        appDB.finalExamDao().delete(courseID);
        appDB.highlightFirebaseDao().delete(courseID);
        updateCourseState(courseID);
    }

    /**
     * The rules of the class comment, run after any change of a course's progress or unlocks.
     */
    private void updateCourseState(Long courseID) {
        List<Section> sections = appDB.sectionDao().getSectionByCourseNormal(courseID);
        long countQuestion = 0;
        long countCorrect = 0;
        for (int i = 0; i < sections.size(); i++) {
            Section section = sections.get(i);
            countQuestion += section.getCount_total_answered();
            countCorrect += section.getCount_correct_answerd();
            if (i + 1 < sections.size() && isFinished(section) && sections.get(i + 1).getIsEnable() == 0) {
                sections.get(i + 1).setIsEnable(1);
                appDB.sectionDao().insert(sections.get(i + 1));
            }
        }
        for (Quiz quiz : appDB.quizDao().getQuizsByCourseID(courseID)) {
            if (quiz.getType() == 2) {
                if (quiz.getIs_enable_take_a_test() == 0 && isOpen(sections, 1, Integer.MAX_VALUE)) {
                    quiz.setIs_enable_take_a_test(1);
                    appDB.quizDao().insert(quiz);
                }
            } else if (quiz.getType() == 0 && isOpen(sections, quiz.getFromSectionOriginID(), quiz.getToSectionOriginID())) {
                quiz.setType(1);
                appDB.quizDao().insert(quiz);
            }
        }
        Course course = appDB.courseDao().getCourseByID(courseID);
        if (course != null && countQuestion > 0) {
            course.setProgressValue(1.0 * countCorrect / countQuestion);
            appDB.courseDao().insert(course);
        }
    }

    private static boolean isFinished(Section section) {
        return section.getProgress() != null && section.getProgress() >= 1;
    }

    private static boolean isOpen(List<Section> sections, long fromOriginID, long toOriginID) {
        for (Section section : sections) {
            if (section.getOriginID() >= fromOriginID && section.getOriginID() <= toOriginID && section.getIsEnable() == 0) {
                return false;
            }
        }
        return !sections.isEmpty();
    }

    private void updateSectionProgress(Section section) {
        long total = appDB.questionDao().getCountQuestionBySection(section.getId());
        if (total > 0) {
            long correct = appDB.questionDao().countCorrectQuestionBySection(section.getId());
            section.setCount_total_answered((int) total);
            section.setCount_correct_answerd((int) correct);
            section.setProgress(1.0 * correct / total);
        } else {
            List<Reading> readings = appDB.readingDao().getReadingBySection(section.getId());
            int countRead = 0;
            for (Reading reading : readings) {
                countRead += reading.getIsRead() == 1 ? 1 : 0;
            }
            section.setProgress(readings.isEmpty() ? 1.0 : 1.0 * countRead / readings.size());
        }
        appDB.sectionDao().insert(section);
        updateCourseState(section.getCourseID());
    }

    // The section list

    /**
     * A course's sections with their icons, in content order; follows later changes.
     */
    public LiveData<List<SectionImage>> getSectionImage(Long courseID) {
        MediatorLiveData<List<SectionImage>> result = new MediatorLiveData<>();
        result.addSource(appDB.sectionDao().getSectionByCourse(courseID), sections -> appExecutors.getCourseDetailThread().execute(() -> {
            List<SectionImage> list = new ArrayList<>();
            for (Section section : sections) {
                list.add(new SectionImage(section, getImageBytes(section.getSection_image_id())));
            }
            result.postValue(list);
        }));
        return result;
    }

    public LiveData<List<Quiz>> getQuiz(Long courseID) {
        return appDB.quizDao().getQuizByCourse(courseID);
    }

    /**
     * Opens every section of every stored course (a premium purchase).
     */
    public void unlockAllSection() {
        appExecutors.getCourseDetailThread().execute(() -> {
            appDB.sectionDao().enableAllSection();
            for (Long courseID : appDB.sectionDao().getCourseIDHasSection()) {
                updateCourseState(courseID);
            }
        });
    }

    // Reading a section

    public LiveData<List<QuestionReading>> getQuestionReading(Long sectionID) {
        return appDB.readingDao().getQuestionReadingBySection(sectionID);
    }

    public void setReadingRead(Long readingID) {
        appExecutors.getCourseDetailThread().execute(() -> {
            Reading reading = appDB.readingDao().getReadingByID(readingID);
            if (reading != null && reading.getIsRead() == 0) {
                appDB.readingDao().setRead(readingID);
                updateSectionProgress(appDB.sectionDao().getSectionByID(reading.getSectionId()));
            }
        });
    }

    /**
     * isAnswered is 1 for a right answer and -1 for a wrong one; the latest answer counts.
     */
    public void updateQuestionAnswer(Long sectionID, Long questionID, int isAnswered) {
        appExecutors.getCourseDetailThread().execute(() -> {
            appDB.questionDao().updateIsAnswered(questionID, isAnswered);
            Section section = appDB.sectionDao().getSectionByID(sectionID);
            if (section != null) {
                updateSectionProgress(section);
            }
        });
    }

    /**
     * Backs the section's course up to Firebase (MoreRepository.syncDataOneCourse).
     */
    public void syncSection(Long sectionID) {
        appExecutors.getCourseDetailThread().execute(() -> {
            Section section = appDB.sectionDao().getSectionByID(sectionID);
            if (section != null) {
                syncCourseNow(section.getCourseID());
            }
        });
    }

    public void syncCourse(Long courseID) {
        appExecutors.getCourseDetailThread().execute(() -> syncCourseNow(courseID));
    }

    private void syncCourseNow(Long courseID) {
        if (appDB.courseDao().getCourseByID(courseID) == null) return;
        moreRepository.syncDataOneCourse(courseID, new CompleteTask() {
            @Override
            public void onSuccess() {
                GLog.d("Sync course " + courseID + " complete");
            }
        });
    }

    public LiveData<Reading> getReading(Long readingID) {
        MutableLiveData<Reading> result = new MutableLiveData<>();
        appExecutors.getCourseDetailThread().execute(() -> result.postValue(appDB.readingDao().getReadingByID(readingID)));
        return result;
    }

    public LiveData<Reading> getReadingByOriginID(Long courseID, Long originID) {
        MutableLiveData<Reading> result = new MutableLiveData<>();
        appExecutors.getCourseDetailThread().execute(() -> result.postValue(appDB.readingDao().getReadingByOriginalID(originID, courseID)));
        return result;
    }

    public LiveData<Question> getQuestion(Long questionID) {
        MutableLiveData<Question> result = new MutableLiveData<>();
        appExecutors.getCourseDetailThread().execute(() -> result.postValue(appDB.questionDao().getQuestionByID(questionID)));
        return result;
    }

    public LiveData<List<Question>> getQuestionByReading(Long readingID) {
        MutableLiveData<List<Question>> result = new MutableLiveData<>();
        appExecutors.getCourseDetailThread().execute(() -> result.postValue(appDB.questionDao().getQuestionByReading(readingID)));
        return result;
    }

    /**
     * Posts null for a missing id or a picture not downloaded (yet).
     */
    public LiveData<byte[]> getImage(String imageID) {
        MutableLiveData<byte[]> result = new MutableLiveData<>();
        appExecutors.getCourseDetailThread().execute(() -> result.postValue(getImageBytes(imageID)));
        return result;
    }

    private byte[] getImageBytes(String imageID) {
        if (TextUtils.isEmpty(imageID)) return null;
        ImageDB imageDB = appDB.imageDBDao().getByID(imageID);
        return imageDB == null ? null : imageDB.getImage();
    }

    // Quizzes

    /**
     * A shortcut to a section asks about it and every section before it.
     */
    public LiveData<List<Question>> getShortcutQuestion(Long sectionID) {
        MutableLiveData<List<Question>> result = new MutableLiveData<>();
        appExecutors.getCourseDetailThread().execute(() -> {
            Section section = appDB.sectionDao().getSectionByID(sectionID);
            if (section == null) {
                result.postValue(new ArrayList<>());
                return;
            }
            result.postValue(appDB.questionDao().getRandomQuestion(section.getCourseID(), 1L, section.getOriginID(), Config.getCountQuestionShortCut()));
        });
        return result;
    }

    /**
     * A regular quiz asks about its sections (given by id).
     */
    public LiveData<List<Question>> getQuizQuestion(Long fromSectionID, Long toSectionID, Long courseID) {
        MutableLiveData<List<Question>> result = new MutableLiveData<>();
        appExecutors.getCourseDetailThread().execute(() -> {
            Section from = appDB.sectionDao().getSectionByID(fromSectionID);
            Section to = appDB.sectionDao().getSectionByID(toSectionID);
            if (from == null || to == null) {
                result.postValue(new ArrayList<>());
                return;
            }
            result.postValue(appDB.questionDao().getRandomQuestion(courseID, from.getOriginID(), to.getOriginID(), Config.getCountQuestionShortCut()));
        });
        return result;
    }

    /**
     * The final test asks about the whole course.
     */
    public LiveData<List<Question>> getFinalTestQuestion(Long courseID) {
        MutableLiveData<List<Question>> result = new MutableLiveData<>();
        appExecutors.getCourseDetailThread().execute(() ->
                result.postValue(appDB.questionDao().getRandomQuestion(courseID, 0L, Long.MAX_VALUE, Config.getCountFinalQuestions())));
        return result;
    }

    /**
     * A passed shortcut opens the section and every section before it. Posts true when done.
     */
    public LiveData<Boolean> unlockSection(Long sectionID) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        appExecutors.getCourseDetailThread().execute(() -> {
            Section section = appDB.sectionDao().getSectionByID(sectionID);
            if (section != null) {
                appDB.sectionDao().enableSectionUpTo(section.getCourseID(), section.getOriginID());
                updateCourseState(section.getCourseID());
            }
            result.postValue(true);
        });
        return result;
    }

    /**
     * Stores a quiz's score; isPassed (the final test only, else null) unlocks the certificate.
     * A failed attempt takes nothing back. Posts true when done.
     */
    public LiveData<Boolean> updateQuiz(Long quizID, int countTotal, int countCorrect, Boolean isPassed) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        appExecutors.getCourseDetailThread().execute(() -> {
            Quiz quiz = appDB.quizDao().getQuizByID(quizID);
            if (quiz != null) {
                quiz.setCount_total_answered(countTotal);
                quiz.setCount_correct_answered(countCorrect);
                if (Boolean.TRUE.equals(isPassed)) {
                    quiz.setIs_enable_certificate(1);
                }
                appDB.quizDao().insert(quiz);
            }
            result.postValue(true);
        });
        return result;
    }

    // Highlights

    public LiveData<List<Highligh>> getHighlight(Long courseID) {
        return appDB.highlighDao().getListHighlight(courseID);
    }

    public LiveData<List<Highligh>> getHighlightByReading(Reading reading) {
        MutableLiveData<List<Highligh>> result = new MutableLiveData<>();
        appExecutors.getCourseDetailThread().execute(() ->
                result.postValue(appDB.highlighDao().getHighlightByReading(reading.getCourseID(), reading.getOriginID())));
        return result;
    }

    /**
     * Stores the passage from start to end (character offsets in the reading's text). Posts true
     * when done.
     */
    public LiveData<Boolean> saveHighlight(Reading reading, String content, int start, int end) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        appExecutors.getCourseDetailThread().execute(() -> {
            Highligh highligh = new Highligh();
            highligh.setReadingID(reading.getOriginID());
            highligh.setCourseID(reading.getCourseID());
            highligh.setContent(content);
            highligh.setDate(System.currentTimeMillis());
            highligh.setStart_position(start);
            highligh.setEnd_position(end);
            appDB.highlighDao().insert(highligh);
            result.postValue(true);
        });
        return result;
    }

    public void deleteHighlight(Long highlightID) {
        appExecutors.getCourseDetailThread().execute(() -> appDB.highlighDao().delete(highlightID));
    }
}
