package com.lannoza.finance.common;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.lannoza.finance.Log.GLog;
import com.lannoza.finance.entity.FlashCardQuestion;
import com.lannoza.finance.entity.Question;
import com.lannoza.finance.entity.QuestionTest;
import com.lannoza.finance.entity.Reading;
import com.lannoza.finance.entity.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the course files downloaded from Storage, which are SQLite databases:
 * <ul>
 * <li>databases/textbook.db: section(id, title, image_id), reading(id, section_id, title, content,
 * image_id) and question(id, reading_id, question, o1, o2, o3, o4, explanation, image_id);</li>
 * <li>databases/&lt;name&gt;.db, a practice topic: table &lt;name&gt;(id, question, o1, o2, o3, o4,
 * explanation, image_id);</li>
 * <li>databases/flashcard&lt;name&gt;.db, a flash card: table flashcard&lt;name&gt;(id, question,
 * answer, image_id).</li>
 * </ul>
 * Ids are the rows' origin ids, o1 is always the correct answer and image_id may be null. Rows are
 * read in id order. A file that cannot be read gives the rows read so far.
 */
public class DatabaseProcessor {

    /**
     * The practice questions of one topic file, for the course testID and the topic topicID. The
     * table may be named with or without ".db". A question's uniqueCode is the same for every copy
     * of it (levels can repeat questions) and differs between questions.
     */
    public static List<QuestionTest> getListQuestionTest(String path, String tableName, Long testID, Long topicID) {
        List<QuestionTest> list = new ArrayList<>();
        String table = tableOf(tableName);
        try (SQLiteDatabase db = open(path);
             Cursor cursor = db.rawQuery("SELECT id, question, o1, o2, o3, o4, explanation, image_id FROM \"" + table + "\" ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                // o1 holds the correct answer, so answer is always option 1.
                QuestionTest questionTest = new QuestionTest(cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), 1L, cursor.getString(6), cursor.getString(7));
                questionTest.setTestID(testID);
                questionTest.setTopicID(topicID);
                questionTest.setUniqueCode((testID + "/" + table + "/" + cursor.getLong(0)).hashCode());
                list.add(questionTest);
            }
        } catch (SQLiteException e) {
            GLog.e(e.getLocalizedMessage());
        }
        return list;
    }

    public static List<Section> getLisSection(String path, Long courseID) {
        List<Section> list = new ArrayList<>();
        try (SQLiteDatabase db = open(path);
             Cursor cursor = db.rawQuery("SELECT id, title, image_id FROM section ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                Section section = new Section();
                section.setOriginID(cursor.getLong(0));
                section.setTitle(cursor.getString(1));
                section.setSection_image_id(cursor.getString(2));
                section.setCourseID(courseID);
                list.add(section);
            }
        } catch (SQLiteException e) {
            GLog.e(e.getLocalizedMessage());
        }
        return list;
    }

    public static List<Reading> getListReading(String path) {
        List<Reading> list = new ArrayList<>();
        try (SQLiteDatabase db = open(path);
             Cursor cursor = db.rawQuery("SELECT id, section_id, title, content, image_id FROM reading ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                Reading reading = new Reading();
                reading.setOriginID(cursor.getLong(0));
                reading.setOriginSectionID(cursor.getLong(1));
                reading.setTitle(cursor.getString(2));
                reading.setContent(cursor.getString(3));
                reading.setImageID(cursor.getString(4));
                list.add(reading);
            }
        } catch (SQLiteException e) {
            GLog.e(e.getLocalizedMessage());
        }
        return list;
    }

    public static List<Question> getListQuestion(String path) {
        List<Question> list = new ArrayList<>();
        try (SQLiteDatabase db = open(path);
             Cursor cursor = db.rawQuery("SELECT reading_id, question, o1, o2, o3, o4, explanation, image_id FROM question ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                Question question = new Question();
                question.setReadingOriginalID(cursor.getLong(0));
                question.setQuestion(cursor.getString(1));
                question.setO1(cursor.getString(2));
                question.setO2(cursor.getString(3));
                question.setO3(cursor.getString(4));
                question.setO4(cursor.getString(5));
                question.setExplanation(cursor.getString(6));
                question.setImageID(cursor.getString(7));
                list.add(question);
            }
        } catch (SQLiteException e) {
            GLog.e(e.getLocalizedMessage());
        }
        return list;
    }

    /**
     * The cards of one flash-card file, for the flash card cardID. The table is fileName, with or
     * without ".db".
     */
    public static List<FlashCardQuestion> getListQuestionFlashCard(String path, String fileName, Long cardID) {
        List<FlashCardQuestion> list = new ArrayList<>();
        try (SQLiteDatabase db = open(path);
             Cursor cursor = db.rawQuery("SELECT question, answer, image_id FROM \"" + tableOf(fileName) + "\" ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                FlashCardQuestion flashCardQuestion = new FlashCardQuestion();
                flashCardQuestion.setFlashCardID(cardID);
                flashCardQuestion.setQuestion(cursor.getString(0));
                flashCardQuestion.setAnswer(cursor.getString(1));
                flashCardQuestion.setImageID(cursor.getString(2));
                list.add(flashCardQuestion);
            }
        } catch (SQLiteException e) {
            GLog.e(e.getLocalizedMessage());
        }
        return list;
    }

    private static SQLiteDatabase open(String path) {
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Callers name a topic's table after its file, some with ".db" and some without.
     */
    private static String tableOf(String name) {
        String table = name.endsWith(".db") ? name.substring(0, name.length() - 3) : name;
        return table.replace("\"", "\"\"");
    }
}
