/*
 * Gives each named property a fixed int id, numbered one by one from 0 to 47 with no gaps or
 * repeats, so code can pass a small int in place of a property name.
 */
package co.renlelor.renlelorStar;

public class BR {
  /**
   * Id 0 goes to _all; every other name here has an id from 1 to 47.
   */
  public static final int _all = 0;

  public static final int scanVisibility = 1;

  /**
   * The ids follow no alphabetical or grouping order: senderFloorValue is 2 while senderFlatValue
   * is 46, so look each id up by name rather than by position.
   */
  public static final int senderFloorValue = 2;

  public static final int supporterPhone = 3;

  public static final int receiverFlatVal = 4;

  public static final int nameField = 5;

  public static final int exceptionsCount = 6;

  public static final int cancelEnabled = 7;

  public static final int totalWalletAmount = 8;

  public static final int starState = 9;

  public static final int deliverType = 10;

  public static final int depositEditTextEnabled = 11;

  public static final int clearEnabled = 12;

  public static final int password = 13;

  public static final int nameFieldEnable = 14;

  public static final int deliveriesCount = 15;

  public static final int referenceAmountError = 16;

  public static final int deliveringCount = 17;

  public static final int starName = 18;

  public static final int passwordError = 19;

  public static final int cancelledCount = 20;

  public static final int receiverAddressSecondLine = 21;

  public static final int senderAddressFirstLine = 22;

  public static final int clickListener = 23;

  public static final int email = 24;

  public static final int depositAmount = 25;

  public static final int starEmail = 26;

  public static final int captureLayoutVisibility = 27;

  public static final int supporterName = 28;

  public static final int receiverFloorVal = 29;

  public static final int delivery = 30;

  /**
   * viewmodel (31) and viewModel (41) differ only in letter case, yet they carry separate ids, so
   * the two spellings cannot be swapped for each other.
   */
  public static final int viewmodel = 31;

  public static final int referenceNo = 32;

  public static final int iconDrawableVal = 33;

  public static final int emailError = 34;

  public static final int receiverAddressFirstLine = 35;

  public static final int senderAddressSecondLine = 36;

  public static final int starOnline = 37;

  public static final int currentPoint = 38;

  public static final int loginFormVisibility = 39;

  public static final int depositAmountError = 40;

  public static final int viewModel = 41;

  public static final int confirmedDeliveriesSize = 42;

  public static final int cod = 43;

  public static final int codVisibility = 44;

  public static final int loginProgressVisibility = 45;

  public static final int senderFlatValue = 46;

  public static final int saveEnabled = 47;
}
