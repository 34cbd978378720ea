/*
 * Wraps Cloud Firestore reads and writes for the signed-in user's course data: enrollment and
 * waiting-list membership, per-user course progress documents, highlights, practical-test topics
 * and exam history. One instance, reached through getInstance, holds references to five top-level
 * collections, and each write is built as a HashMap keyed by the public field-name constants.
 * Every method starts a Firestore task and returns at once, so results reach callers only through
 * the nested listener interfaces, and most failures are logged through GLog. Most document paths
 * or query values come from the current Firebase Auth uid or a course's firebaseID, so these calls
 * expect a signed-in user.
 */
package com.lannoza.finance.common;

import android.text.TextUtils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.lannoza.finance.Log.GLog;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.Highligh;
import com.lannoza.finance.entity.Section;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDataManager {
    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance, so every caller shares the collection references below.
     */
    private static final FirebaseDataManager ourInstance = new FirebaseDataManager();

    /**
     * Field names used as map keys in stored documents; renaming one makes new writes go to a
     * different field while documents already stored keep the old name.
     */
    public static final String USER_ID = "userID";
    public static final String COURSE_ID = "courseID";
    public static final String PROGRESS = "progress";
    public static final String QUIZS = "quizs";
    public static final String IS_FINAL_EXAM_ENABLE = "isFinalExamEnable";
    public static final String IS_CERTIFICATE_UNLOCK = "isUnlockCertificate";
    public static final String CORRECT_QUESTION_IN_FINAL_EXAM = "correctQuestionInFinalExam";
    public static final String SECTIONS = "sections";
    public static final String WAITING_LIST_COURSE = "waitingListCourseIDs";
    public static final String CONTENT = "content";
    public static final String HIGH_LIGHT = "high_light";
    public static final String PRACTICAL_TEST = "practical_test";
    public static final String LISTS = "lists";
    public static final String LIST_LEVEL = "list_levels";
    public static final String EXAM_HISTORY = "exam_history";
    public static final String IS_PASSED = "isPassed";
    public static final String DATE = "date";
    public static final String PERCENT = "percent";
    public static final String LIST_TOPIC = "list_topic";
    public static final String START_POSITION = "start_position";
    public static final String END_POSITION = "end_position";
    public static final String READING_ID = "reading_id";
    public static final String ENROLLED_COURSE = "enrolledCourses";


    /**
     * Collection names are given here as literals, not through the constants above, though three
     * of them match HIGH_LIGHT, PRACTICAL_TEST and EXAM_HISTORY.
     */
    CollectionReference dbUsers = FirebaseFirestore.getInstance().collection("users");
    CollectionReference dbCourses = FirebaseFirestore.getInstance().collection("courses");
    CollectionReference dbHighligh = FirebaseFirestore.getInstance().collection("high_light");
    CollectionReference dbTest = FirebaseFirestore.getInstance().collection("practical_test");
    CollectionReference dbExam = FirebaseFirestore.getInstance().collection("exam_history");

    public static FirebaseDataManager getInstance() {
        return ourInstance;
    }
    private FirebaseDataManager() {

    }

    /**
     * FirebaseAuth returns null here when nobody is signed in; the methods below pass this value
     * on as a document path or query value.
     */
    public String getCurrentUserID() {
        return FirebaseAuth.getInstance().getUid();
    }

    /**
     * Records the signed-in user under this course in the single shared document
     * enrollment/enrolledUsers. Its layout is { "<courseID>": { "userIDs": [uid, ...] } }.
     * Each branch adds its ids with arrayUnion, which the server applies to the array as stored
     * then, so two users enrolling at once both stay. Failures are only logged.
     */
    public void syncEnrolledCourse(Long courseID) {
        FirebaseFirestore enrollmentDB = FirebaseFirestore.getInstance();

        enrollmentDB.collection("enrollment").document("enrolledUsers")
                .get()
                .addOnSuccessListener(documentSnapshot -> {
                    Map<String, Object> enrolledCourse = documentSnapshot.getData();

                    if (enrolledCourse != null) {
                        // Course entries are keyed by the course ID as a decimal string, so 42 is
                        // looked up and written as "42".
                        Object objectInfo = enrolledCourse.get(courseID+"");
                        if (objectInfo == null) {
                            HashMap<String, Map<String, Object>> dataEnrolledCourse = new HashMap<>();
                            Map<String, Object> dataUserID = new HashMap<>();
                            List<String> userIDs = new ArrayList<>();
                            userIDs.add(FirebaseAuth.getInstance().getUid());
                            dataUserID.put("userIDs", FieldValue.arrayUnion(userIDs.toArray()));
                            dataEnrolledCourse.put(courseID+"", dataUserID);
                            enrollmentDB.collection("enrollment").document("enrolledUsers")
                                    .set(dataEnrolledCourse, SetOptions.merge());
                        } else {
                            // Firestore returns nested maps and arrays as Java maps and lists, so
                            // this cast expects the course entry to be a map holding a userIDs
                            // list.
                            HashMap<String, List<String>> dataMap = (HashMap<String, List<String>>) objectInfo;
                            List<String> userIDs = dataMap.get("userIDs");
                            String uuid = FirebaseAuth.getInstance().getUid();
                            // The contains check keeps one copy of the uid in the sent list: with
                            // stored [a, b], uid b sends [a, b] and uid c sends [a, b, c], and
                            // arrayUnion skips values already present either way.
                            if (!userIDs.contains(uuid)) {
                                userIDs.add(uuid);
                            }
                            // Merge applies only to the field for this course ID, so other
                            // courses' entries stay as they are, and arrayUnion adds this list to
                            // the stored userIDs array, so ids another user added since the read
                            // stay.
                            HashMap<String, Map<String, Object>> dataEnrolledCourse = new HashMap<>();
                            Map<String, Object> dataUser = new HashMap<>();
                            dataUser.put("userIDs", FieldValue.arrayUnion(userIDs.toArray()));
                            dataEnrolledCourse.put(courseID+"", dataUser);
                            enrollmentDB.collection("enrollment").document("enrolledUsers")
                                    .set(dataEnrolledCourse, SetOptions.merge());
                        }

                    } else {
                        // Reached when the document does not exist yet; a merge write to a missing
                        // document creates it holding only this course's entry.
                        HashMap<String, Map<String, Object>> dataEnrolledCourse = new HashMap<>();
                        Map<String, Object> dataUserID = new HashMap<>();
                        List<String> userIDs = new ArrayList<>();
                        userIDs.add(FirebaseAuth.getInstance().getUid());
                        dataUserID.put("userIDs", FieldValue.arrayUnion(userIDs.toArray()));
                        dataEnrolledCourse.put(courseID+"", dataUserID);
                        enrollmentDB.collection("enrollment").document("enrolledUsers")
                                .set(dataEnrolledCourse, SetOptions.merge());
                    }
                }).addOnFailureListener(e -> {
            GLog.e(e.getLocalizedMessage());
        });
    }

    /**
     * Same read-then-merge logic and layout as syncEnrolledCourse, but kept in
     * enrollment/waitingList.
     */
    public void joinWaitingList(Long courseID) {
        FirebaseFirestore enrollmentDB = FirebaseFirestore.getInstance();

        // Only this course's entry in the shared waitingList document changes; the per-user list
        // of waiting course IDs is written separately by addWaitingListToUsers.
        enrollmentDB.collection("enrollment").document("waitingList")
                .get()
                .addOnSuccessListener(documentSnapshot -> {
                    Map<String, Object> enrolledCourse = documentSnapshot.getData();

                    if (enrolledCourse != null) {
                        // A course with no waiting-list entry yet gets one holding just this uid,
                        // and other course keys in the document are left alone by the merge.
                        Object objectInfo = enrolledCourse.get(courseID+"");
                        if (objectInfo == null) {
                            HashMap<String, Map<String, Object>> dataEnrolledCourse = new HashMap<>();
                            Map<String, Object> dataUserID = new HashMap<>();
                            List<String> userIDs = new ArrayList<>();
                            userIDs.add(FirebaseAuth.getInstance().getUid());
                            dataUserID.put("userIDs", FieldValue.arrayUnion(userIDs.toArray()));
                            dataEnrolledCourse.put(courseID+"", dataUserID);
                            enrollmentDB.collection("enrollment").document("waitingList")
                                    .set(dataEnrolledCourse, SetOptions.merge());
                        } else {
                            HashMap<String, List<String>> dataMap = (HashMap<String, List<String>>) objectInfo;
                            List<String> userIDs = dataMap.get("userIDs");
                            String uuid = FirebaseAuth.getInstance().getUid();
                            if (!userIDs.contains(uuid)) {
                                userIDs.add(uuid);
                            }
                            HashMap<String, Map<String, Object>> dataEnrolledCourse = new HashMap<>();
                            Map<String, Object> dataUser = new HashMap<>();
                            dataUser.put("userIDs", FieldValue.arrayUnion(userIDs.toArray()));
                            dataEnrolledCourse.put(courseID+"", dataUser);
                            enrollmentDB.collection("enrollment").document("waitingList")
                                    .set(dataEnrolledCourse, SetOptions.merge());
                        }

                    } else {
                        HashMap<String, Map<String, Object>> dataEnrolledCourse = new HashMap<>();
                        Map<String, Object> dataUserID = new HashMap<>();
                        List<String> userIDs = new ArrayList<>();
                        userIDs.add(FirebaseAuth.getInstance().getUid());
                        dataUserID.put("userIDs", FieldValue.arrayUnion(userIDs.toArray()));
                        dataEnrolledCourse.put(courseID+"", dataUserID);
                        enrollmentDB.collection("enrollment").document("waitingList")
                                .set(dataEnrolledCourse, SetOptions.merge());
                    }
                }).addOnFailureListener(e -> {
            GLog.e(e.getLocalizedMessage());
        });
    }

    /**
     * Writes the IDs of the given courses, in order, as the user's waitingListCourseIDs field.
     * Merge keeps the user document's other fields, but the array is replaced whole, so a course
     * left out of the list is dropped from it, and an empty list stores an empty array.
     */
    public void addWaitingListToUsers(List<Course> waitingListCoures) {
        List<Long> courseIDs = new ArrayList<>();
        for (int i = 0; i < waitingListCoures.size(); i++) {
            courseIDs.add(waitingListCoures.get(i).getId());
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put(WAITING_LIST_COURSE, courseIDs);

        // getCurrentUserID() must be non-null here, since it names the document.
        dbUsers.document(getCurrentUserID()).set(data, SetOptions.merge())
                .addOnFailureListener(e -> {
                    GLog.e(e.getLocalizedMessage());
                });
    }

    // first time login -> save to db
    public void syncFirstTime() {
        // The default document is written only when the read finds no user document. The write
        // has no merge, so it replaces the whole user document.
        dbUsers.document(getCurrentUserID())
                .get()
                .addOnSuccessListener(documentSnapshot -> {
                    // Returning here stops the set below from replacing an existing user's
                    // document, and with it their stored waiting list.
                    if (documentSnapshot.exists()) {
                        return;
                    }
                    HashMap<String, Object> data = new HashMap<>();
                    data.put(WAITING_LIST_COURSE, new ArrayList<>());
                    dbUsers.document(getCurrentUserID()).set(data)
                            .addOnFailureListener(e1 -> {
                                GLog.e(e1.getLocalizedMessage());
                            });
                })
                .addOnFailureListener(e -> GLog.e(e.getLocalizedMessage()));
    }


    // enroll course
    public void enrollCourse(Long courseID, AddCourseListener addCourseListener) {
        // Each call adds a new auto-ID document, so enrolling twice yields two documents.
        HashMap<String, Object> data = new HashMap<>();
        data.put(COURSE_ID, courseID);
        data.put(USER_ID, getCurrentUserID());
        // The generated document ID goes to onAddCourseSuccess; updateCourse writes to an existing
        // document only when the course's firebaseID is non-empty, so later progress updates need
        // this ID.
        dbCourses.add(data).addOnSuccessListener(documentReference -> {
            if (addCourseListener != null) {
                addCourseListener.onAddCourseSuccess(documentReference.getId());
            }
        }).addOnFailureListener(e -> {
            GLog.e(e.getLocalizedMessage());
            if (addCourseListener != null) {
                addCourseListener.onFail();
            }
        });

    }

    /**
     * Picks its write by course.getFirebaseID(): null or empty adds a new auto-ID course document
     * with courseID and userID plus the progress fields, while a set ID merges only the progress
     * fields into that document. Only the add path reports to addCourseListener; the update path
     * only logs failures.
     */
    public void updateCourse(Course course, List<Section> sections, boolean isUnlockCertificate, boolean isFinalExamEnable, long countCorrectFinalExam, List<HashMap> quizs, AddCourseListener addCourseListener) {
        String firebaseID = course.getFirebaseID();
        if (TextUtils.isEmpty(firebaseID)) {
            // add course
            HashMap<String, Object> data = new HashMap<>();
            data.put(COURSE_ID, course.getId());
            data.put(USER_ID, getCurrentUserID());
            data.put(PROGRESS, course.getProgressValue());
            data.put(IS_FINAL_EXAM_ENABLE, isFinalExamEnable);
            data.put(IS_CERTIFICATE_UNLOCK, isUnlockCertificate);
            data.put(CORRECT_QUESTION_IN_FINAL_EXAM, countCorrectFinalExam);
            data.put(QUIZS, quizs);
            List<Object> params = new ArrayList<>();
            // Sections are stored as an ordered array of the maps each Section builds through
            // toHashMap.
            for (int i = 0; i < sections.size(); i++) {
                params.add(sections.get(i).toHashMap());
            }
            data.put(SECTIONS, params);
            dbCourses.add(data).addOnSuccessListener(reference -> {
                if (addCourseListener != null) {
                    addCourseListener.onAddCourseSuccess(reference.getId());
                }

            }).addOnFailureListener(e -> {
                GLog.e(e.getLocalizedMessage());
                if (addCourseListener != null) {
                    addCourseListener.onFail();
                }
            });
        } else {
            // courseID and userID are left out here, so the merge keeps the values written when
            // the document was added, while quizs and sections are replaced as whole arrays.
            HashMap<String, Object> data = new HashMap<>();
            data.put(CORRECT_QUESTION_IN_FINAL_EXAM, countCorrectFinalExam);
            data.put(IS_FINAL_EXAM_ENABLE, isFinalExamEnable);
            data.put(IS_CERTIFICATE_UNLOCK, isUnlockCertificate);
            data.put(PROGRESS, course.getProgressValue());
            data.put(QUIZS, quizs);
            List<Object> params = new ArrayList<>();
            for (int i = 0; i < sections.size(); i++) {
                params.add(sections.get(i).toHashMap());
            }
            data.put(SECTIONS, params);

            dbCourses.document(firebaseID)
                    .set(data, SetOptions.merge()).addOnFailureListener(e -> GLog.e(e.getLocalizedMessage()));

        }
    }


    /**
     * Queries every course document whose userID field equals the current uid; after repeated
     * enrollCourse calls for one course the list can hold several documents for that course.
     */
    public void syncDownCourse(OnFetchDataCourseSuccess response) {
        // An empty result is reported as onFail, the same way as "no courses" and a failed query.
        dbCourses.whereEqualTo(USER_ID, getCurrentUserID()).get().addOnSuccessListener(queryDocumentSnapshots -> {
            List<DocumentSnapshot> documentSnapshots = queryDocumentSnapshots.getDocuments();
            if (documentSnapshots.size() != 0) {
                if (response != null && documentSnapshots != null) {
                    response.onSuccess(documentSnapshots);
                }
            } else {
                response.onFail();
            }
        }).addOnFailureListener(e -> {
            GLog.e(e.getLocalizedMessage());
            if (response != null) {
                response.onFail();
            }
        });
    }

    /**
     * Returns without any callback when no user is signed in. onSuccess gets all fields of the
     * user document, or null when it does not exist; the WAITING_LIST_COURSE field in it holds the
     * IDs written by addWaitingListToUsers.
     */
    public void syncWaititngListCourse(OnFetchWaitingListCourse response) {
        if (TextUtils.isEmpty(getCurrentUserID())) return;
        dbUsers.document(getCurrentUserID())
                .get()
                .addOnSuccessListener(documentSnapshot -> {
                    if (response != null) {
                        response.onSuccess(documentSnapshot.getData());
                    }
                }).addOnFailureListener(e -> {
            GLog.e(e.getLocalizedMessage());
            response.onFail();
        });
    }


    /**
     * Stores the course's highlights under its firebaseID as a single lists array, replacing the
     * whole document on each call, so the given list must be the full set; an empty list stores an
     * empty array.
     */
    public void syncHighlighText(Course course, List<Highligh> highligh) {
        List<HashMap> hashMaps = new ArrayList<>();
        for (int i = 0; i < highligh.size(); i++) {
            hashMaps.add(highligh.get(i).toHashMap());
        }
        Map<String, Object> bookmarkList = new HashMap<>();
        bookmarkList.put(LISTS, hashMaps);
        dbHighligh.document(course.getFirebaseID())
                .set(bookmarkList)
                .addOnFailureListener(e -> {
                    GLog.e(e.getLocalizedMessage());
                });
    }

    /**
     * Writes one topic to practical_test/firebaseID/list_topic/id_test and replaces that topic
     * document, so each topic ID keeps one document per course.
     */
    public void syncTest(String firebaseID, Long id_test, HashMap hashMap) {
        dbTest.document(firebaseID).collection("list_topic").document(id_test+"").set(hashMap).addOnFailureListener(e -> {
            GLog.e(e.getLocalizedMessage());
        });
    }

    /**
     * onFail covers both a missing document, where getData is null, and a failed read, so callers
     * cannot tell the two apart.
     */
    public void syncDownHighlightText(String firebaseID, OnSyncDownHighlightText response) {
        dbHighligh.document(firebaseID).get().addOnSuccessListener(documentSnapshot -> {
            if (documentSnapshot.getData() != null) {
                if (response != null) {
                    response.onSuccess(documentSnapshot.getData());
                }
            } else {
                if (response != null) {
                    response.onFail();
                }
            }
        }).addOnFailureListener(e -> {
            GLog.e(e.getLocalizedMessage());
            if (response != null) {
                response.onFail();
            }
        });
    }

    /**
     * Reads every topic document stored by syncTest for this course; an empty subcollection is
     * reported through onFail just as a failed read is.
     */
    public void syncDownTest(String firebaseID, OnFetchDataCourseSuccess response) {
        dbTest.document(firebaseID).collection("list_topic").get().addOnSuccessListener(queryDocumentSnapshots -> {
            if (queryDocumentSnapshots != null) {
                List<DocumentSnapshot> documentSnapshots = queryDocumentSnapshots.getDocuments();
                if (documentSnapshots == null || documentSnapshots.size() == 0) {
                    response.onFail();
                } else {
                    if (response != null) {
                        response.onSuccess(documentSnapshots);
                    }
                }

            } else {
                response.onFail();
            }

        }).addOnFailureListener(e -> {
            GLog.e(e.getLocalizedMessage());
            if (response != null) {
                response.onFail();
            }
        });
    }



    /**
     * Replaces the exam_history document for this firebaseID with a single lists field holding
     * dataSync, which must be a value Firestore can serialize. Failures go to the caller's onFail
     * with the exception rather than only to the log.
     */
    public void syncUpExam(String firebaseID, Object dataSync, OnSyncUpSuccess response) {
        Map<String, Object> data = new HashMap<>();
        data.put(LISTS, dataSync);
        GLog.d("FirebaseID: "+firebaseID);
        dbExam.document(firebaseID).set(data)
                .addOnSuccessListener(aVoid -> {
                    if (response != null) {
                        response.onSuccess();
                    }
                })

                .addOnFailureListener(e -> {
                    if (response != null) {
                        response.onFail(e);
                    }
                });
    }

    /**
     * onSuccess also fires when the document does not exist; the snapshot's exists() tells the
     * cases apart, and its lists field holds what syncUpExam stored.
     */
    public void syncDownExam(String firebaseID, OnFetchExam response) {
        dbExam.document(firebaseID).get()
                .addOnSuccessListener(documentSnapshot -> {
                    if (response != null) {
                        response.onSuccess(documentSnapshot);
                    }
                })
                .addOnFailureListener(e -> {

                    if (response != null) {
                        response.onFail(e);
                    }
                });
    }

    /**
     * The tasks above add their listeners without an executor, so all of these callbacks run on
     * the main thread.
     */
    public interface AddCourseListener {
        void onAddCourseSuccess(String id);

        void onFail();
    }

    public interface OnFindUserListeners {
        void onFindSuccess(DocumentSnapshot user);

        void onNotFound();
    }

    public interface OnFetchWaitingListCourse {
        void onSuccess(Map<String, Object> waitingCourses);

        void onFail();
    }

    public interface OnFetchDataCourseSuccess {
        void onSuccess(List<DocumentSnapshot> courses);
        void onFail();
    }

    public interface OnSyncDownHighlightText {
        void onSuccess(Map data);

        void onFail();
    }

    public interface OnSyncUpSuccess {
        void onSuccess();

        void onFail(Exception e);
    }

    public interface OnFetchExam {
        void onSuccess(DocumentSnapshot data);

        void onFail(Exception e);
    }
}
