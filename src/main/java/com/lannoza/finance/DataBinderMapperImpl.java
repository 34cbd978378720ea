/*
 * Maps Android layout resource ids to the binding classes that wrap views inflated from those
 * layouts. It also maps tag strings back to layout ids, and binding variable ids to names.
 * getDataBinder turns a resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP
 * and rejects a view that has no tag. It then picks one of two switch methods by number range, and
 * that method checks the view's tag string and constructs the matching binding. getLayoutId and
 * convertBrIdToString read two nested tables that are built on first use. collectDependencies
 * supplies one further mapper from the base adapters library.
 */
package com.lannoza.finance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.databinding.FragmentAnswerBindingImpl;
import com.lannoza.finance.databinding.FragmentChartHistorySummaryBindingImpl;
import com.lannoza.finance.databinding.FragmentCourseDetailBindingImpl;
import com.lannoza.finance.databinding.FragmentDetailFlashCardBindingImpl;
import com.lannoza.finance.databinding.FragmentEnrollBindingImpl;
import com.lannoza.finance.databinding.FragmentExamHistoryBindingImpl;
import com.lannoza.finance.databinding.FragmentExamResultBindingImpl;
import com.lannoza.finance.databinding.FragmentExamReviewQuestionListBindingImpl;
import com.lannoza.finance.databinding.FragmentExamStartBindingImpl;
import com.lannoza.finance.databinding.FragmentFlashCardBindingImpl;
import com.lannoza.finance.databinding.FragmentFlashCardOptionBindingImpl;
import com.lannoza.finance.databinding.FragmentFullQuestionBindingImpl;
import com.lannoza.finance.databinding.FragmentHighlighBindingImpl;
import com.lannoza.finance.databinding.FragmentHomeBindingImpl;
import com.lannoza.finance.databinding.FragmentImageFullFragnementBindingImpl;
import com.lannoza.finance.databinding.FragmentLearnFlashCardBindingImpl;
import com.lannoza.finance.databinding.FragmentLearningPathBindingImpl;
import com.lannoza.finance.databinding.FragmentListCategoryBindingImpl;
import com.lannoza.finance.databinding.FragmentListExamHistoryBindingImpl;
import com.lannoza.finance.databinding.FragmentListFlashCardTopicBindingImpl;
import com.lannoza.finance.databinding.FragmentListQuestionFlashCardBindingImpl;
import com.lannoza.finance.databinding.FragmentListTopicBindingImpl;
import com.lannoza.finance.databinding.FragmentListWillLearnBindingImpl;
import com.lannoza.finance.databinding.FragmentMoreBindingImpl;
import com.lannoza.finance.databinding.FragmentNewCourseBindingImpl;
import com.lannoza.finance.databinding.FragmentOnboardBindingImpl;
import com.lannoza.finance.databinding.FragmentOverviewQuestionBindingImpl;
import com.lannoza.finance.databinding.FragmentPremiumBindingImpl;
import com.lannoza.finance.databinding.FragmentQuestionBindingImpl;
import com.lannoza.finance.databinding.FragmentRecycleBindingImpl;
import com.lannoza.finance.databinding.FragmentRecyclePullToRefreshBindingImpl;
import com.lannoza.finance.databinding.FragmentReviewCourseBindingImpl;
import com.lannoza.finance.databinding.FragmentReviewExamBindingImpl;
import com.lannoza.finance.databinding.FragmentShortcutBindingImpl;
import com.lannoza.finance.databinding.FragmentSignUpBindingImpl;
import com.lannoza.finance.databinding.FragmentSigninBindingImpl;
import com.lannoza.finance.databinding.FragmentSplashBindingImpl;
import com.lannoza.finance.databinding.FragmentTakeExamBindingImpl;
import com.lannoza.finance.databinding.FragmentTakeTestBindingImpl;
import com.lannoza.finance.databinding.FragmentTestBindingImpl;
import com.lannoza.finance.databinding.FragmentUnlockNewLevelBindingImpl;
import com.lannoza.finance.databinding.ItemCircleProgressBindingImpl;
import com.lannoza.finance.databinding.ItemCourseAdapterBindingImpl;
import com.lannoza.finance.databinding.ItemExamHistoryBindingImpl;
import com.lannoza.finance.databinding.ItemFlashCardQuestionBindingImpl;
import com.lannoza.finance.databinding.ItemHighlightBindingImpl;
import com.lannoza.finance.databinding.ItemHomeCourseBindingImpl;
import com.lannoza.finance.databinding.ItemHomeCourseSeeAllBindingImpl;
import com.lannoza.finance.databinding.ItemHomeTestBindingImpl;
import com.lannoza.finance.databinding.ItemLearnFlashCardBindingImpl;
import com.lannoza.finance.databinding.ItemLearningPathBindingImpl;
import com.lannoza.finance.databinding.ItemLearningPathSeeAllBindingImpl;
import com.lannoza.finance.databinding.ItemLevelBindingImpl;
import com.lannoza.finance.databinding.ItemListWillLearnBindingImpl;
import com.lannoza.finance.databinding.ItemMyCourseBindingImpl;
import com.lannoza.finance.databinding.ItemNewCourseBindingImpl;
import com.lannoza.finance.databinding.ItemProgressCourseBindingImpl;
import com.lannoza.finance.databinding.ItemProgressLevelBindingImpl;
import com.lannoza.finance.databinding.ItemProgressLineBindingImpl;
import com.lannoza.finance.databinding.ItemRecycleCourseBindingImpl;
import com.lannoza.finance.databinding.ItemReviewExamBindingImpl;
import com.lannoza.finance.databinding.ItemSectionGroup3BindingImpl;
import com.lannoza.finance.databinding.ItemStepBindingImpl;
import com.lannoza.finance.databinding.ItemLannoZaBindingImpl;
import com.lannoza.finance.databinding.ItemTopicBindingImpl;
import com.lannoza.finance.databinding.ItemTopicExamBindingImpl;
import com.lannoza.finance.databinding.ViewListExamHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every method reads only static final tables filled in static
 * initializers, or builds a new list, so one instance behaves exactly like another and calls need
 * no particular order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 67 with no gaps and no repeats. None may be 0, because
   * the lookup below reports an unknown resource id as 0. getDataBinder routes 1–50 to
   * internalGetViewDataBinding0 and 51–67 to internalGetViewDataBinding1, so a new number needs
   * its switch case in the method for its range, plus a put in both lookup tables.
   */
  private static final int LAYOUT_FRAGMENTANSWER = 1;

  private static final int LAYOUT_FRAGMENTCHARTHISTORYSUMMARY = 2;

  private static final int LAYOUT_FRAGMENTCOURSEDETAIL = 3;

  private static final int LAYOUT_FRAGMENTDETAILFLASHCARD = 4;

  private static final int LAYOUT_FRAGMENTENROLL = 5;

  private static final int LAYOUT_FRAGMENTEXAMHISTORY = 6;

  private static final int LAYOUT_FRAGMENTEXAMRESULT = 7;

  private static final int LAYOUT_FRAGMENTEXAMREVIEWQUESTIONLIST = 8;

  private static final int LAYOUT_FRAGMENTEXAMSTART = 9;

  private static final int LAYOUT_FRAGMENTFLASHCARD = 10;

  private static final int LAYOUT_FRAGMENTFLASHCARDOPTION = 11;

  private static final int LAYOUT_FRAGMENTFULLQUESTION = 12;

  private static final int LAYOUT_FRAGMENTHIGHLIGH = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTIMAGEFULLFRAGNEMENT = 15;

  private static final int LAYOUT_FRAGMENTLEARNFLASHCARD = 16;

  private static final int LAYOUT_FRAGMENTLEARNINGPATH = 17;

  private static final int LAYOUT_FRAGMENTLISTCATEGORY = 18;

  private static final int LAYOUT_FRAGMENTLISTEXAMHISTORY = 19;

  private static final int LAYOUT_FRAGMENTLISTFLASHCARDTOPIC = 20;

  private static final int LAYOUT_FRAGMENTLISTQUESTIONFLASHCARD = 21;

  private static final int LAYOUT_FRAGMENTLISTTOPIC = 22;

  private static final int LAYOUT_FRAGMENTLISTWILLLEARN = 23;

  private static final int LAYOUT_FRAGMENTMORE = 24;

  private static final int LAYOUT_FRAGMENTNEWCOURSE = 25;

  private static final int LAYOUT_FRAGMENTONBOARD = 26;

  private static final int LAYOUT_FRAGMENTOVERVIEWQUESTION = 27;

  private static final int LAYOUT_FRAGMENTPREMIUM = 28;

  private static final int LAYOUT_FRAGMENTQUESTION = 29;

  private static final int LAYOUT_FRAGMENTRECYCLE = 30;

  private static final int LAYOUT_FRAGMENTRECYCLEPULLTOREFRESH = 31;

  private static final int LAYOUT_FRAGMENTREVIEWCOURSE = 32;

  private static final int LAYOUT_FRAGMENTREVIEWEXAM = 33;

  private static final int LAYOUT_FRAGMENTSHORTCUT = 34;

  /**
   * Sign-in is numbered 36 and sign-up 35 even though sign-in is declared first. The numbers
   * follow the order of the put calls below (sign_up before signin). Only uniqueness and the range
   * decide routing, not declaration order.
   */
  private static final int LAYOUT_FRAGMENTSIGNIN = 36;

  private static final int LAYOUT_FRAGMENTSIGNUP = 35;

  private static final int LAYOUT_FRAGMENTSPLASH = 37;

  private static final int LAYOUT_FRAGMENTTAKEEXAM = 38;

  private static final int LAYOUT_FRAGMENTTAKETEST = 39;

  private static final int LAYOUT_FRAGMENTTEST = 40;

  private static final int LAYOUT_FRAGMENTUNLOCKNEWLEVEL = 41;

  /**
   * Item layouts continue the same sequence from 42 rather than starting a range of their own, so
   * fragment and item layouts share one number space, one lookup table and the same routing rule.
   */
  private static final int LAYOUT_ITEMCIRCLEPROGRESS = 42;

  private static final int LAYOUT_ITEMCOURSEADAPTER = 43;

  private static final int LAYOUT_ITEMEXAMHISTORY = 44;

  private static final int LAYOUT_ITEMFLASHCARDQUESTION = 45;

  private static final int LAYOUT_ITEMHIGHLIGHT = 46;

  private static final int LAYOUT_ITEMHOMECOURSE = 47;

  private static final int LAYOUT_ITEMHOMECOURSESEEALL = 48;

  private static final int LAYOUT_ITEMHOMETEST = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0 in integer
   * division.
   */
  private static final int LAYOUT_ITEMLEARNFLASHCARD = 50;

  /**
   * 51 is the first number handled by internalGetViewDataBinding1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMLEARNINGPATH = 51;

  private static final int LAYOUT_ITEMLEARNINGPATHSEEALL = 52;

  private static final int LAYOUT_ITEMLEVEL = 53;

  private static final int LAYOUT_ITEMLISTWILLLEARN = 54;

  private static final int LAYOUT_ITEMMYCOURSE = 55;

  private static final int LAYOUT_ITEMNEWCOURSE = 56;

  private static final int LAYOUT_ITEMPROGRESSCOURSE = 57;

  private static final int LAYOUT_ITEMPROGRESSLEVEL = 58;

  private static final int LAYOUT_ITEMPROGRESSLINE = 59;

  private static final int LAYOUT_ITEMRECYCLECOURSE = 60;

  private static final int LAYOUT_ITEMREVIEWEXAM = 61;

  private static final int LAYOUT_ITEMSECTIONGROUP3 = 62;

  private static final int LAYOUT_ITEMSTEP = 63;

  /**
   * This number belongs to the item_study_guide resource, yet its switch case builds an
   * ItemLannoZaBindingImpl. The constant, the resource and the binding class do not share one
   * name, so trace this layout by its number, 64.
   */
  private static final int LAYOUT_ITEMSTUDYGUIDE = 64;

  private static final int LAYOUT_ITEMTOPIC = 65;

  private static final int LAYOUT_ITEMTOPICEXAM = 66;

  /**
   * 67 is the highest number and equals the count of layouts. It is also the initial capacity
   * passed to the SparseIntArray below and to the HashMap in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWLISTEXAMHISTORY = 67;

  /**
   * Keyed by R.layout resource id and valued by the internal number above. SparseIntArray.get
   * returns 0 for a key that was never put, which is why the internal numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Filled once while the class is initialized, before any getDataBinder call can read it. A
    // layout left out of these puts makes getDataBinder return null for that resource id even if a
    // switch case exists for its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_chart_history_summary, LAYOUT_FRAGMENTCHARTHISTORYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_detail_flash_card, LAYOUT_FRAGMENTDETAILFLASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_enroll, LAYOUT_FRAGMENTENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_exam_history, LAYOUT_FRAGMENTEXAMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_exam_result, LAYOUT_FRAGMENTEXAMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_exam_review_question_list, LAYOUT_FRAGMENTEXAMREVIEWQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_exam_start, LAYOUT_FRAGMENTEXAMSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_flash_card, LAYOUT_FRAGMENTFLASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_flash_card_option, LAYOUT_FRAGMENTFLASHCARDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_full_question, LAYOUT_FRAGMENTFULLQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_highligh, LAYOUT_FRAGMENTHIGHLIGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_image_full_fragnement, LAYOUT_FRAGMENTIMAGEFULLFRAGNEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_learn_flash_card, LAYOUT_FRAGMENTLEARNFLASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_learning_path, LAYOUT_FRAGMENTLEARNINGPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_list_category, LAYOUT_FRAGMENTLISTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_list_exam_history, LAYOUT_FRAGMENTLISTEXAMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_list_flash_card_topic, LAYOUT_FRAGMENTLISTFLASHCARDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_list_question_flash_card, LAYOUT_FRAGMENTLISTQUESTIONFLASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_list_topic, LAYOUT_FRAGMENTLISTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_list_will_learn, LAYOUT_FRAGMENTLISTWILLLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_new_course, LAYOUT_FRAGMENTNEWCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_onboard, LAYOUT_FRAGMENTONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_overview_question, LAYOUT_FRAGMENTOVERVIEWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_recycle, LAYOUT_FRAGMENTRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_recycle_pull_to_refresh, LAYOUT_FRAGMENTRECYCLEPULLTOREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_review_course, LAYOUT_FRAGMENTREVIEWCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_review_exam, LAYOUT_FRAGMENTREVIEWEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_shortcut, LAYOUT_FRAGMENTSHORTCUT);
    // sign_up is put before signin, matching its lower internal number, 35.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_take_exam, LAYOUT_FRAGMENTTAKEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_take_test, LAYOUT_FRAGMENTTAKETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.fragment_unlock_new_level, LAYOUT_FRAGMENTUNLOCKNEWLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_circle_progress, LAYOUT_ITEMCIRCLEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_course_adapter, LAYOUT_ITEMCOURSEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_exam_history, LAYOUT_ITEMEXAMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_flash_card_question, LAYOUT_ITEMFLASHCARDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_highlight, LAYOUT_ITEMHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_home_course, LAYOUT_ITEMHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_home_course_see_all, LAYOUT_ITEMHOMECOURSESEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_home_test, LAYOUT_ITEMHOMETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_learn_flash_card, LAYOUT_ITEMLEARNFLASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_learning_path, LAYOUT_ITEMLEARNINGPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_learning_path_see_all, LAYOUT_ITEMLEARNINGPATHSEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_level, LAYOUT_ITEMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_list_will_learn, LAYOUT_ITEMLISTWILLLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_my_course, LAYOUT_ITEMMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_new_course, LAYOUT_ITEMNEWCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_progress_course, LAYOUT_ITEMPROGRESSCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_progress_level, LAYOUT_ITEMPROGRESSLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_progress_line, LAYOUT_ITEMPROGRESSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_recycle_course, LAYOUT_ITEMRECYCLECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_review_exam, LAYOUT_ITEMREVIEWEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_section_group_3, LAYOUT_ITEMSECTIONGROUP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_step, LAYOUT_ITEMSTEP);
    // Maps the item_study_guide resource to LAYOUT_ITEMSTUDYGUIDE (64). The case for 64 in
    // internalGetViewDataBinding1 constructs ItemLannoZaBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_study_guide, LAYOUT_ITEMSTUDYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.item_topic_exam, LAYOUT_ITEMTOPICEXAM);
    // The last entry, 67, and the only layout whose binding is also built from an array of root
    // views; see the View[] overload of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannoza.finance.R.layout.view_list_exam_history, LAYOUT_VIEWLISTEXAMHISTORY);
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the view's tag with the exact string
   * expected for that layout, then either constructs the binding from the component and the view
   * or throws. getDataBinder checks the tag for null before calling here, so tag is never null on
   * that path.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are compile-time int constants, so two constants sharing one value would
    // stop the switch from compiling. That makes a duplicated internal number visible at build
    // time, not at runtime.
    switch(internalId) {
      case  LAYOUT_FRAGMENTANSWER: {
        // The string literal sits on the left of equals, so any tag that is not this exact String,
        // including a non-String object, compares false and reaches the throw. For example,
        // "layout/fragment_answer_1" is rejected.
        if ("layout/fragment_answer_0".equals(tag)) {
          return new FragmentAnswerBindingImpl(component, view);
        }
        // A view whose resource id resolved to fragment_answer but whose tag names something else
        // is rejected here rather than bound with this class. The message includes the received
        // tag as text.
        throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTHISTORYSUMMARY: {
        if ("layout/fragment_chart_history_summary_0".equals(tag)) {
          return new FragmentChartHistorySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_history_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAIL: {
        if ("layout/fragment_course_detail_0".equals(tag)) {
          return new FragmentCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILFLASHCARD: {
        if ("layout/fragment_detail_flash_card_0".equals(tag)) {
          return new FragmentDetailFlashCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_flash_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENROLL: {
        if ("layout/fragment_enroll_0".equals(tag)) {
          return new FragmentEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enroll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAMHISTORY: {
        if ("layout/fragment_exam_history_0".equals(tag)) {
          return new FragmentExamHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAMRESULT: {
        if ("layout/fragment_exam_result_0".equals(tag)) {
          return new FragmentExamResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAMREVIEWQUESTIONLIST: {
        if ("layout/fragment_exam_review_question_list_0".equals(tag)) {
          return new FragmentExamReviewQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_review_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAMSTART: {
        if ("layout/fragment_exam_start_0".equals(tag)) {
          return new FragmentExamStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLASHCARD: {
        if ("layout/fragment_flash_card_0".equals(tag)) {
          return new FragmentFlashCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flash_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLASHCARDOPTION: {
        if ("layout/fragment_flash_card_option_0".equals(tag)) {
          return new FragmentFlashCardOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flash_card_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLQUESTION: {
        if ("layout/fragment_full_question_0".equals(tag)) {
          return new FragmentFullQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_question is invalid. Received: " + tag);
      }
      // The resource, tag and class names are spelled fragment_highligh /
      // FragmentHighlighBindingImpl, and the tag must match that spelling exactly.
      case  LAYOUT_FRAGMENTHIGHLIGH: {
        if ("layout/fragment_highligh_0".equals(tag)) {
          return new FragmentHighlighBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_highligh is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEFULLFRAGNEMENT: {
        if ("layout/fragment_image_full_fragnement_0".equals(tag)) {
          return new FragmentImageFullFragnementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_full_fragnement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNFLASHCARD: {
        if ("layout/fragment_learn_flash_card_0".equals(tag)) {
          return new FragmentLearnFlashCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_flash_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNINGPATH: {
        if ("layout/fragment_learning_path_0".equals(tag)) {
          return new FragmentLearningPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learning_path is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTCATEGORY: {
        if ("layout/fragment_list_category_0".equals(tag)) {
          return new FragmentListCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTEXAMHISTORY: {
        if ("layout/fragment_list_exam_history_0".equals(tag)) {
          return new FragmentListExamHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_exam_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTFLASHCARDTOPIC: {
        if ("layout/fragment_list_flash_card_topic_0".equals(tag)) {
          return new FragmentListFlashCardTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_flash_card_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTQUESTIONFLASHCARD: {
        if ("layout/fragment_list_question_flash_card_0".equals(tag)) {
          return new FragmentListQuestionFlashCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_question_flash_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTTOPIC: {
        if ("layout/fragment_list_topic_0".equals(tag)) {
          return new FragmentListTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTWILLLEARN: {
        if ("layout/fragment_list_will_learn_0".equals(tag)) {
          return new FragmentListWillLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_will_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCOURSE: {
        if ("layout/fragment_new_course_0".equals(tag)) {
          return new FragmentNewCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARD: {
        if ("layout/fragment_onboard_0".equals(tag)) {
          return new FragmentOnboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOVERVIEWQUESTION: {
        if ("layout/fragment_overview_question_0".equals(tag)) {
          return new FragmentOverviewQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overview_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREMIUM: {
        if ("layout/fragment_premium_0".equals(tag)) {
          return new FragmentPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTION: {
        if ("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLE: {
        if ("layout/fragment_recycle_0".equals(tag)) {
          return new FragmentRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLEPULLTOREFRESH: {
        if ("layout/fragment_recycle_pull_to_refresh_0".equals(tag)) {
          return new FragmentRecyclePullToRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle_pull_to_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWCOURSE: {
        if ("layout/fragment_review_course_0".equals(tag)) {
          return new FragmentReviewCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWEXAM: {
        if ("layout/fragment_review_exam_0".equals(tag)) {
          return new FragmentReviewExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTCUT: {
        if ("layout/fragment_shortcut_0".equals(tag)) {
          return new FragmentShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shortcut is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_signin_0".equals(tag)) {
          return new FragmentSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEEXAM: {
        if ("layout/fragment_take_exam_0".equals(tag)) {
          return new FragmentTakeExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKETEST: {
        if ("layout/fragment_take_test_0".equals(tag)) {
          return new FragmentTakeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNLOCKNEWLEVEL: {
        if ("layout/fragment_unlock_new_level_0".equals(tag)) {
          return new FragmentUnlockNewLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_new_level is invalid. Received: " + tag);
      }
      // The first item layout case (42). Item cases follow the same check-tag-then-construct
      // pattern as the fragment cases above.
      case  LAYOUT_ITEMCIRCLEPROGRESS: {
        if ("layout/item_circle_progress_0".equals(tag)) {
          return new ItemCircleProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEADAPTER: {
        if ("layout/item_course_adapter_0".equals(tag)) {
          return new ItemCourseAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMHISTORY: {
        if ("layout/item_exam_history_0".equals(tag)) {
          return new ItemExamHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLASHCARDQUESTION: {
        if ("layout/item_flash_card_question_0".equals(tag)) {
          return new ItemFlashCardQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_card_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHIGHLIGHT: {
        if ("layout/item_highlight_0".equals(tag)) {
          return new ItemHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_highlight is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOURSE: {
        if ("layout/item_home_course_0".equals(tag)) {
          return new ItemHomeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOURSESEEALL: {
        if ("layout/item_home_course_see_all_0".equals(tag)) {
          return new ItemHomeCourseSeeAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course_see_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETEST: {
        if ("layout/item_home_test_0".equals(tag)) {
          return new ItemHomeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_test is invalid. Received: " + tag);
      }
      // The last case in this method (50). Numbers of 51 and above are handled only by
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMLEARNFLASHCARD: {
        if ("layout/item_learn_flash_card_0".equals(tag)) {
          return new ItemLearnFlashCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_flash_card is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here. Every number from 1 to 50 has a case, so
    // routing from getDataBinder with a number taken from INTERNAL_LAYOUT_ID_LOOKUP does not end
    // up here.
    return null;
  }

  /**
   * Handles internal numbers 51 to 67 in the same way as internalGetViewDataBinding0: match the
   * tag string, construct the binding, or throw IllegalArgumentException naming the layout and the
   * received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case of this group; (51 - 1) / 50 = 1 sends number 51 here.
      case  LAYOUT_ITEMLEARNINGPATH: {
        if ("layout/item_learning_path_0".equals(tag)) {
          return new ItemLearningPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learning_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNINGPATHSEEALL: {
        if ("layout/item_learning_path_see_all_0".equals(tag)) {
          return new ItemLearningPathSeeAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learning_path_see_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEVEL: {
        if ("layout/item_level_0".equals(tag)) {
          return new ItemLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTWILLLEARN: {
        if ("layout/item_list_will_learn_0".equals(tag)) {
          return new ItemListWillLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_will_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOURSE: {
        if ("layout/item_my_course_0".equals(tag)) {
          return new ItemMyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWCOURSE: {
        if ("layout/item_new_course_0".equals(tag)) {
          return new ItemNewCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESSCOURSE: {
        if ("layout/item_progress_course_0".equals(tag)) {
          return new ItemProgressCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESSLEVEL: {
        if ("layout/item_progress_level_0".equals(tag)) {
          return new ItemProgressLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESSLINE: {
        if ("layout/item_progress_line_0".equals(tag)) {
          return new ItemProgressLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLECOURSE: {
        if ("layout/item_recycle_course_0".equals(tag)) {
          return new ItemRecycleCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycle_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWEXAM: {
        if ("layout/item_review_exam_0".equals(tag)) {
          return new ItemReviewExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONGROUP3: {
        if ("layout/item_section_group_3_0".equals(tag)) {
          return new ItemSectionGroup3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_group_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTEP: {
        if ("layout/item_step_0".equals(tag)) {
          return new ItemStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_step is invalid. Received: " + tag);
      }
      // The tag and the error message use item_study_guide, while the class constructed is
      // ItemLannoZaBindingImpl. Both stay paired with LAYOUT_ITEMSTUDYGUIDE; changing one without
      // the other breaks the match.
      case  LAYOUT_ITEMSTUDYGUIDE: {
        if ("layout/item_study_guide_0".equals(tag)) {
          return new ItemLannoZaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICEXAM: {
        if ("layout/item_topic_exam_0".equals(tag)) {
          return new ItemTopicExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_exam is invalid. Received: " + tag);
      }
      // Wraps the single view in a one-element array so this binding is constructed the same way
      // as in the View[] overload of getDataBinder.
      case  LAYOUT_VIEWLISTEXAMHISTORY: {
        if ("layout/view_list_exam_history_0".equals(tag)) {
          return new ViewListExamHistoryBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_list_exam_history is invalid. Received: " + tag);
      }
    }
    // The same fallback as in the other group: null only for a number with no case here, which the
    // routing in getDataBinder does not produce for 51–67.
    return null;
  }

  /**
   * Entry point for a single root view. For example, fragment_home's resource id looks up to 14
   * and the tag is read. (14 - 1) / 50 = 0 routes to internalGetViewDataBinding0, whose case
   * returns a FragmentHomeBindingImpl if the tag is "layout/fragment_home_0" and throws otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 from SparseIntArray.get, so no separate contains check
    // is needed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on. A view of an unknown layout is never asked for its tag,
    // and the method returns null for it.
    if(localizedLayoutId > 0) {
      // The tag is read once, then passed to the group method for the string comparison and for
      // any error message.
      final Object tag = view.getTag();
      // A missing tag is reported here as RuntimeException, before any group method runs. A
      // non-null tag of the wrong value is reported later, as IllegalArgumentException, by the
      // group method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one lookup method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only groups 0 and 1 exist. With numbers 1–67 the index is at most (67 - 1) / 50 = 1. A
      // number of 101 or more would give index 2, match no case and fall through to null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for a resource id not in the table, or for an index with no group method.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. Only view_list_exam_history (67) has a
   * case. Any other known layout must still pass the null-tag check, then falls through to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists as an
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload; 0 means the resource id is not one of this
    // mapper's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are passed to the
      // binding without any tag check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal number directly, without the group routing, because only one
      // layout (67) has a multi-view case.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWLISTEXAMHISTORY: {
          if ("layout/view_list_exam_history_0".equals(tag)) {
            // The whole array is handed to the binding's constructor, where the single-view path
            // passes a one-element array it built itself.
            return new ViewListExamHistoryBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_list_exam_history is invalid. Received: " + tag);
        }
      }
    }
    // Null for unknown resource ids and for known layouts that have no multi-view case.
    return null;
  }

  /**
   * Works in the reverse direction, from a tag string to the R.layout resource id. Returns 0 for a
   * null tag or for any string not in InnerLayoutIdLookup, so 0 means the tag names no layout of
   * this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return also skips the first access to InnerLayoutIdLookup.sKeys, so a null tag
    // never causes that nested class to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access initializes InnerLayoutIdLookup and fills its map; later calls reuse it.
    // Matching is exact and case-sensitive: "layout/fragment_home_0" finds fragment_home's
    // resource id, but "layout/fragment_home" does not.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, so a missing key becomes 0 rather than a
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 120 are covered; any
   * other id yields null, since SparseArray.get returns null for a key that was never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills all 121 entries; later calls only read
    // them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the base adapters
   * library's DataBinderMapperImpl, so that library's mapper is supplied alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names by numeric id. As a static nested class, it is initialized only
   * when sKeys is first read in convertBrIdToString, so the table is not built until a name is
   * first requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 121 covers ids 0 through 120 exactly, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(121);

    static {
      // Id 0 is named "_all". The names after it appear in the character order of their code
      // points: uppercase letters sort before underscore, and underscore before lowercase letters.
      // For example, indexTrueAnswer (41) comes before indexcorrectAnw (42).
      sKeys.put(0, "_all");
      sKeys.put(1, "answer");
      sKeys.put(2, "anw1");
      sKeys.put(3, "anw2");
      sKeys.put(4, "anw3");
      sKeys.put(5, "anw4");
      sKeys.put(6, "avgScore");
      sKeys.put(7, "bgInside");
      sKeys.put(8, "bottomColor");
      sKeys.put(9, "boxText");
      sKeys.put(10, "boxTop");
      sKeys.put(11, "btn");
      sKeys.put(12, "color");
      sKeys.put(13, "countAll");
      sKeys.put(14, "countBookmarks");
      sKeys.put(15, "countMastered");
      sKeys.put(16, "countReview");
      sKeys.put(17, "countWrong");
      sKeys.put(18, "courseState");
      sKeys.put(19, "disable");
      sKeys.put(20, "displayValue");
      sKeys.put(21, "email");
      sKeys.put(22, "event");
      sKeys.put(23, "event1");
      sKeys.put(24, "event2");
      sKeys.put(25, "event3");
      sKeys.put(26, "examsTaken");
      sKeys.put(27, "exp1");
      sKeys.put(28, "exp2");
      sKeys.put(29, "exp3");
      sKeys.put(30, "exp4");
      sKeys.put(31, "highlightReading");
      sKeys.put(32, "icon");
      sKeys.put(33, "image");
      sKeys.put(34, "imageReading");
      sKeys.put(35, "img");
      sKeys.put(36, "imgBg");
      sKeys.put(37, "imgURL");
      sKeys.put(38, "indexFalseAnswer");
      sKeys.put(39, "indexQuestion");
      sKeys.put(40, "indexSelected");
      sKeys.put(41, "indexTrueAnswer");
      sKeys.put(42, "indexcorrectAnw");
      sKeys.put(43, "isAvailable");
      sKeys.put(44, "isBottomTrue");
      sKeys.put(45, "isCheck");
      sKeys.put(46, "isChecked");
      sKeys.put(47, "isDisable");
      sKeys.put(48, "isEditing");
      sKeys.put(49, "isEmpty");
      sKeys.put(50, "isEnableButton");
      sKeys.put(51, "isFinish");
      sKeys.put(52, "isHiddenAnw1");
      sKeys.put(53, "isHiddenAnw2");
      sKeys.put(54, "isHiddenAnw3");
      sKeys.put(55, "isHiddenAnw4");
      sKeys.put(56, "isLogin");
      sKeys.put(57, "isPassed");
      sKeys.put(58, "isPremium");
      sKeys.put(59, "isProgress");
      sKeys.put(60, "isRemember");
      sKeys.put(61, "isSelectedAnswer");
      sKeys.put(62, "isShortcut");
      sKeys.put(63, "isShowCheckedButton");
      sKeys.put(64, "isUnlock");
      // Snake-case names such as is_instant_feedback are stored as written, beside camel-case
      // ones. '_' sorts after 'U', so it follows isUnlock (64).
      sKeys.put(65, "is_instant_feedback");
      sKeys.put(66, "item");
      sKeys.put(67, "learningPathVisible");
      sKeys.put(68, "maxValue");
      sKeys.put(69, "minHeight");
      sKeys.put(70, "minHeightPaddingImage");
      sKeys.put(71, "name");
      sKeys.put(72, "noRating");
      sKeys.put(73, "numberPercent");
      sKeys.put(74, "outerColor");
      sKeys.put(75, "pass");
      sKeys.put(76, "percent1");
      sKeys.put(77, "percent2");
      sKeys.put(78, "percent3");
      sKeys.put(79, "percent4");
      sKeys.put(80, "price");
      sKeys.put(81, "progress");
      sKeys.put(82, "question");
      sKeys.put(83, "questionExam");
      sKeys.put(84, "questionIndex");
      sKeys.put(85, "quiz");
      sKeys.put(86, "requirement");
      sKeys.put(87, "result");
      sKeys.put(88, "resultProgress");
      sKeys.put(89, "section1");
      sKeys.put(90, "section2");
      sKeys.put(91, "section3");
      sKeys.put(92, "selectedIndex");
      sKeys.put(93, "selectedType");
      sKeys.put(94, "short_description");
      sKeys.put(95, "showDone");
      sKeys.put(96, "showQuestion");
      sKeys.put(97, "star1");
      sKeys.put(98, "star2");
      sKeys.put(99, "star3");
      sKeys.put(100, "star4");
      sKeys.put(101, "star5");
      sKeys.put(102, "status");
      sKeys.put(103, "step");
      sKeys.put(104, "sub");
      sKeys.put(105, "subTitle");
      sKeys.put(106, "subType");
      sKeys.put(107, "text");
      sKeys.put(108, "textSize");
      // textSize (108) and text_size (109) are distinct names with distinct ids, and
      // convertBrIdToString returns the exact spelling for each.
      sKeys.put(109, "text_size");
      sKeys.put(110, "time");
      sKeys.put(111, "title");
      sKeys.put(112, "titleCount");
      sKeys.put(113, "titleMistake");
      sKeys.put(114, "titleQuestion");
      sKeys.put(115, "titleTime");
      sKeys.put(116, "titleType");
      sKeys.put(117, "type");
      sKeys.put(118, "value");
      sKeys.put(119, "visibleBottom");
      // The highest id; convertBrIdToString returns null for 121 and above, and for negative ids.
      sKeys.put(120, "visibleImage");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId, and is built on the first read of
   * sKeys. Its keys are the same strings the group methods compare tags against. So a tag that
   * getLayoutId resolves also passes the tag check in getDataBinder for that resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity, 67, matches the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Keys follow the pattern "layout/" + resource name + "_0"; for example, fragment_answer
      // becomes "layout/fragment_answer_0".
      sKeys.put("layout/fragment_answer_0", com.lannoza.finance.R.layout.fragment_answer);
      sKeys.put("layout/fragment_chart_history_summary_0", com.lannoza.finance.R.layout.fragment_chart_history_summary);
      sKeys.put("layout/fragment_course_detail_0", com.lannoza.finance.R.layout.fragment_course_detail);
      sKeys.put("layout/fragment_detail_flash_card_0", com.lannoza.finance.R.layout.fragment_detail_flash_card);
      sKeys.put("layout/fragment_enroll_0", com.lannoza.finance.R.layout.fragment_enroll);
      sKeys.put("layout/fragment_exam_history_0", com.lannoza.finance.R.layout.fragment_exam_history);
      sKeys.put("layout/fragment_exam_result_0", com.lannoza.finance.R.layout.fragment_exam_result);
      sKeys.put("layout/fragment_exam_review_question_list_0", com.lannoza.finance.R.layout.fragment_exam_review_question_list);
      sKeys.put("layout/fragment_exam_start_0", com.lannoza.finance.R.layout.fragment_exam_start);
      sKeys.put("layout/fragment_flash_card_0", com.lannoza.finance.R.layout.fragment_flash_card);
      sKeys.put("layout/fragment_flash_card_option_0", com.lannoza.finance.R.layout.fragment_flash_card_option);
      sKeys.put("layout/fragment_full_question_0", com.lannoza.finance.R.layout.fragment_full_question);
      sKeys.put("layout/fragment_highligh_0", com.lannoza.finance.R.layout.fragment_highligh);
      sKeys.put("layout/fragment_home_0", com.lannoza.finance.R.layout.fragment_home);
      sKeys.put("layout/fragment_image_full_fragnement_0", com.lannoza.finance.R.layout.fragment_image_full_fragnement);
      sKeys.put("layout/fragment_learn_flash_card_0", com.lannoza.finance.R.layout.fragment_learn_flash_card);
      sKeys.put("layout/fragment_learning_path_0", com.lannoza.finance.R.layout.fragment_learning_path);
      sKeys.put("layout/fragment_list_category_0", com.lannoza.finance.R.layout.fragment_list_category);
      sKeys.put("layout/fragment_list_exam_history_0", com.lannoza.finance.R.layout.fragment_list_exam_history);
      sKeys.put("layout/fragment_list_flash_card_topic_0", com.lannoza.finance.R.layout.fragment_list_flash_card_topic);
      sKeys.put("layout/fragment_list_question_flash_card_0", com.lannoza.finance.R.layout.fragment_list_question_flash_card);
      sKeys.put("layout/fragment_list_topic_0", com.lannoza.finance.R.layout.fragment_list_topic);
      sKeys.put("layout/fragment_list_will_learn_0", com.lannoza.finance.R.layout.fragment_list_will_learn);
      sKeys.put("layout/fragment_more_0", com.lannoza.finance.R.layout.fragment_more);
      sKeys.put("layout/fragment_new_course_0", com.lannoza.finance.R.layout.fragment_new_course);
      sKeys.put("layout/fragment_onboard_0", com.lannoza.finance.R.layout.fragment_onboard);
      sKeys.put("layout/fragment_overview_question_0", com.lannoza.finance.R.layout.fragment_overview_question);
      sKeys.put("layout/fragment_premium_0", com.lannoza.finance.R.layout.fragment_premium);
      sKeys.put("layout/fragment_question_0", com.lannoza.finance.R.layout.fragment_question);
      sKeys.put("layout/fragment_recycle_0", com.lannoza.finance.R.layout.fragment_recycle);
      sKeys.put("layout/fragment_recycle_pull_to_refresh_0", com.lannoza.finance.R.layout.fragment_recycle_pull_to_refresh);
      sKeys.put("layout/fragment_review_course_0", com.lannoza.finance.R.layout.fragment_review_course);
      sKeys.put("layout/fragment_review_exam_0", com.lannoza.finance.R.layout.fragment_review_exam);
      sKeys.put("layout/fragment_shortcut_0", com.lannoza.finance.R.layout.fragment_shortcut);
      sKeys.put("layout/fragment_sign_up_0", com.lannoza.finance.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_signin_0", com.lannoza.finance.R.layout.fragment_signin);
      sKeys.put("layout/fragment_splash_0", com.lannoza.finance.R.layout.fragment_splash);
      sKeys.put("layout/fragment_take_exam_0", com.lannoza.finance.R.layout.fragment_take_exam);
      sKeys.put("layout/fragment_take_test_0", com.lannoza.finance.R.layout.fragment_take_test);
      sKeys.put("layout/fragment_test_0", com.lannoza.finance.R.layout.fragment_test);
      sKeys.put("layout/fragment_unlock_new_level_0", com.lannoza.finance.R.layout.fragment_unlock_new_level);
      sKeys.put("layout/item_circle_progress_0", com.lannoza.finance.R.layout.item_circle_progress);
      sKeys.put("layout/item_course_adapter_0", com.lannoza.finance.R.layout.item_course_adapter);
      sKeys.put("layout/item_exam_history_0", com.lannoza.finance.R.layout.item_exam_history);
      sKeys.put("layout/item_flash_card_question_0", com.lannoza.finance.R.layout.item_flash_card_question);
      sKeys.put("layout/item_highlight_0", com.lannoza.finance.R.layout.item_highlight);
      sKeys.put("layout/item_home_course_0", com.lannoza.finance.R.layout.item_home_course);
      sKeys.put("layout/item_home_course_see_all_0", com.lannoza.finance.R.layout.item_home_course_see_all);
      sKeys.put("layout/item_home_test_0", com.lannoza.finance.R.layout.item_home_test);
      sKeys.put("layout/item_learn_flash_card_0", com.lannoza.finance.R.layout.item_learn_flash_card);
      sKeys.put("layout/item_learning_path_0", com.lannoza.finance.R.layout.item_learning_path);
      sKeys.put("layout/item_learning_path_see_all_0", com.lannoza.finance.R.layout.item_learning_path_see_all);
      sKeys.put("layout/item_level_0", com.lannoza.finance.R.layout.item_level);
      sKeys.put("layout/item_list_will_learn_0", com.lannoza.finance.R.layout.item_list_will_learn);
      sKeys.put("layout/item_my_course_0", com.lannoza.finance.R.layout.item_my_course);
      sKeys.put("layout/item_new_course_0", com.lannoza.finance.R.layout.item_new_course);
      sKeys.put("layout/item_progress_course_0", com.lannoza.finance.R.layout.item_progress_course);
      sKeys.put("layout/item_progress_level_0", com.lannoza.finance.R.layout.item_progress_level);
      sKeys.put("layout/item_progress_line_0", com.lannoza.finance.R.layout.item_progress_line);
      sKeys.put("layout/item_recycle_course_0", com.lannoza.finance.R.layout.item_recycle_course);
      sKeys.put("layout/item_review_exam_0", com.lannoza.finance.R.layout.item_review_exam);
      sKeys.put("layout/item_section_group_3_0", com.lannoza.finance.R.layout.item_section_group_3);
      sKeys.put("layout/item_step_0", com.lannoza.finance.R.layout.item_step);
      // The tag for item_study_guide resolves to the item_study_guide resource, whose binding in
      // internalGetViewDataBinding1 is ItemLannoZaBindingImpl.
      sKeys.put("layout/item_study_guide_0", com.lannoza.finance.R.layout.item_study_guide);
      sKeys.put("layout/item_topic_0", com.lannoza.finance.R.layout.item_topic);
      sKeys.put("layout/item_topic_exam_0", com.lannoza.finance.R.layout.item_topic_exam);
      // The last entry. Together with the 66 above it, it covers the same 67 layouts as
      // INTERNAL_LAYOUT_ID_LOOKUP, so a layout added to one table must be added to the other as
      // well.
      sKeys.put("layout/view_list_exam_history_0", com.lannoza.finance.R.layout.view_list_exam_history);
    }
  }
}
