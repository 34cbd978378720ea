/*
 * Holds a flat table of int constants, one per name, numbered without gaps in the order the names
 * sort. Each value is its name's position in that sorted list, so every constant is distinct. The
 * constants are compile-time constants, so Java copies their values into any class that reads
 * them. Code compiled against this table keeps the old numbers until it is recompiled.
 */
package com.lannoza.finance;

/**
 * Nothing here is instantiated or changed at run time. The class is only a namespace for the
 * constants below.
 */
public class BR {
  /**
   * _all is the only zero entry and comes first, because the underscore prefix places it ahead of
   * every lowercase-initial name in the ordering.
   */
  public static final int _all = 0;
  /**
   * From here on, values rise by one per name. Inserting a name partway shifts every later value
   * up by one.
   */
  public static final int answer = 1;
  public static final int anw1 = 2;
  public static final int anw2 = 3;
  public static final int anw3 = 4;
  public static final int anw4 = 5;
  public static final int avgScore = 6;
  public static final int bgInside = 7;
  public static final int bottomColor = 8;
  public static final int boxText = 9;
  public static final int boxTop = 10;
  public static final int btn = 11;
  public static final int color = 12;
  public static final int countAll = 13;
  public static final int countBookmarks = 14;
  public static final int countMastered = 15;
  public static final int countReview = 16;
  public static final int countWrong = 17;
  public static final int courseState = 18;
  public static final int disable = 19;
  public static final int displayValue = 20;
  public static final int email = 21;
  public static final int event = 22;
  public static final int event1 = 23;
  public static final int event2 = 24;
  public static final int event3 = 25;
  public static final int examsTaken = 26;
  public static final int exp1 = 27;
  public static final int exp2 = 28;
  public static final int exp3 = 29;
  public static final int exp4 = 30;
  public static final int highlightReading = 31;
  public static final int icon = 32;
  public static final int image = 33;
  public static final int imageReading = 34;
  public static final int img = 35;
  public static final int imgBg = 36;
  public static final int imgURL = 37;
  public static final int indexFalseAnswer = 38;
  public static final int indexQuestion = 39;
  public static final int indexSelected = 40;
  public static final int indexTrueAnswer = 41;
  /**
   * Sorting compares character codes, so uppercase letters come before lowercase ones.
   * indexTrueAnswer takes 41 and indexcorrectAnw takes 42 because 'T' is 0x54, which is less than
   * 'c' at 0x63.
   */
  public static final int indexcorrectAnw = 42;
  public static final int isAvailable = 43;
  public static final int isBottomTrue = 44;
  public static final int isCheck = 45;
  public static final int isChecked = 46;
  public static final int isDisable = 47;
  /**
   * Names differing only in a suffix, such as isCheck at 45 and isChecked at 46, are separate
   * entries with separate values.
   */
  public static final int isEditing = 48;
  public static final int isEmpty = 49;
  public static final int isEnableButton = 50;
  public static final int isFinish = 51;
  public static final int isHiddenAnw1 = 52;
  public static final int isHiddenAnw2 = 53;
  public static final int isHiddenAnw3 = 54;
  public static final int isHiddenAnw4 = 55;
  public static final int isLogin = 56;
  public static final int isPassed = 57;
  public static final int isPremium = 58;
  public static final int isProgress = 59;
  public static final int isRemember = 60;
  public static final int isSelectedAnswer = 61;
  public static final int isShortcut = 62;
  public static final int isShowCheckedButton = 63;
  public static final int isUnlock = 64;
  /**
   * is_instant_feedback follows isUnlock because 'U' is 0x55 and '_' is 0x5F. That places it at 65
   * rather than among the other names starting with "is".
   */
  public static final int is_instant_feedback = 65;
  public static final int item = 66;
  public static final int learningPathVisible = 67;
  public static final int maxValue = 68;
  public static final int minHeight = 69;
  public static final int minHeightPaddingImage = 70;
  public static final int name = 71;
  public static final int noRating = 72;
  public static final int numberPercent = 73;
  public static final int outerColor = 74;
  public static final int pass = 75;
  public static final int percent1 = 76;
  public static final int percent2 = 77;
  public static final int percent3 = 78;
  public static final int percent4 = 79;
  public static final int price = 80;
  public static final int progress = 81;
  public static final int question = 82;
  public static final int questionExam = 83;
  public static final int questionIndex = 84;
  public static final int quiz = 85;
  public static final int requirement = 86;
  public static final int result = 87;
  public static final int resultProgress = 88;
  public static final int section1 = 89;
  public static final int section2 = 90;
  public static final int section3 = 91;
  public static final int selectedIndex = 92;
  public static final int selectedType = 93;
  public static final int short_description = 94;
  public static final int showDone = 95;
  public static final int showQuestion = 96;
  public static final int star1 = 97;
  public static final int star2 = 98;
  public static final int star3 = 99;
  public static final int star4 = 100;
  public static final int star5 = 101;
  public static final int status = 102;
  public static final int step = 103;
  public static final int sub = 104;
  public static final int subTitle = 105;
  public static final int subType = 106;
  public static final int text = 107;
  /**
   * textSize and text_size are two distinct constants. textSize takes 108 and text_size takes 109
   * because 'S' at 0x53 sorts before '_'.
   */
  public static final int textSize = 108;
  public static final int text_size = 109;
  public static final int time = 110;
  public static final int title = 111;
  public static final int titleCount = 112;
  public static final int titleMistake = 113;
  public static final int titleQuestion = 114;
  public static final int titleTime = 115;
  public static final int titleType = 116;
  public static final int type = 117;
  public static final int value = 118;
  public static final int visibleBottom = 119;
  /**
   * visibleImage is last at 120, so the table has 121 entries with values 0 through 120.
   */
  public static final int visibleImage = 120;
}
