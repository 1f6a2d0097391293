/*
 * Two-argument lambda that calls LiveCouponUi.showLiveCoupon with twelve captured strings, a
 * producer and two flag words, taking the Composer and an Integer as its arguments. All values are
 * fixed at construction, so each invoke repeats the same UI call, with only the flag words passed
 * through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiveCouponRecompose implements Function2 {
  /**
   * Selects a case in invoke's switch; both cases make an identical call, so any value behaves the
   * same.
   */
  public final int kind;
  public final String text1;
  public final String text2;
  public final String text3;
  public final String text4;
  public final String text5;
  public final String text6;
  public final String text7;
  public final String text8;
  public final String text9;
  public final String text10;
  public final String text11;
  public final String text12;
  public final Function0 producer;
  /**
   * Flag word captured at construction; invoke sets bit 0 on it before passing it on.
   */
  public final int changedBits;
  /**
   * Second flag word, passed on through updateChangedFlags in either case.
   */
  public final int defaultBits;

  public LiveCouponRecompose(
          String text1, String text2, String text3, String text4, String text5, String text6,
          String text7, String text8, String text9, String text10, String text11, String text12,
          Function0 producer, int changedBits, int defaultBits, int kind) {
    this.kind = kind;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.producer = producer;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    int i = this.kind;
    String text1 = this.text1;
    String text2 = this.text2;
    String text3 = this.text3;
    String text4 = this.text4;
    String text5 = this.text5;
    String text6 = this.text6;
    String text7 = this.text7;
    String text8 = this.text8;
    String text9 = this.text9;
    String text10 = this.text10;
    String text11 = this.text11;
    String text12 = this.text12;
    Function0 producer = this.producer;
    // changedBits gets bit 0 set before going through updateChangedFlags; defaultBits goes through updateChangedFlags
    // unmodified.
    int iL = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
    int i2 = defaultBits;
    switch (i) {
      case 0:
        // The Integer argument is only null-checked through getClass(); its value is not used.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Worked case: changedBits 0 reaches updateChangedFlags as 1, and defaultBits 0 reaches it
        // as 0.
        LiveCouponUi.showLiveCoupon(text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, producer, composer, iL, RecomposeScopeImplKt.updateChangedFlags(i2));
        break;
      default:
        Composer composer2 = (Composer) arg1;
        ((Integer) arg2).getClass();
        LiveCouponUi.showLiveCoupon(text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, producer, composer2, iL, RecomposeScopeImplKt.updateChangedFlags(i2));
        break;
    }
    return Unit.INSTANCE;
  }
}
