package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContestTableHeader implements Function3 {
  public final float fontScale;
  public final boolean useResult;

  public ContestTableHeader(float fontScale, boolean useResult) {
    this.fontScale = fontScale;
    this.useResult = useResult;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2, Object arg3) {
    h20 setModifier = j31.M;
    h20 setCompositeKeyHash = j31.P;
    h20 setCompositionLocals = j31.N;
    h20 setMeasurePolicy = j31.O;
    wf1 scope = (wf1) arg1;
    h01 composer = (h01) arg2;
    int changed = (Integer) arg3;
    scope.getClass();
    // When Q returns false nothing is emitted and composer.T() is called instead.
    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
      float fontScale = this.fontScale;
      boolean useResult = this.useResult;
      xd0 nodeFactory = cf1.c0;
      // At large font scales the header shows two stacked texts instead of three columns
      if (fontScale > 1.25F) {
        // Each branch opens with its own constant key, and the two keys must stay distinct.
        composer.Z(1402404600);
        eu1 paddedModifier = wq1.K(e53.a, 12.0F, 4.0F);
        wz columnPolicy = uz.a(new uf(4.0F, true, new c(3)), j31.B, composer, 6);
        int compositeKeyHash = Long.hashCode(composer.T);
        l82 compositionLocals = composer.l();
        eu1 materializedModifier = wq1.H(composer, paddedModifier);
        y20.c_2.getClass();
        composer.c0();
        // With composer.S set the node is built from nodeFactory; otherwise m0 is called instead
        // of creating one.
        if (composer.S) {
          composer.k(nodeFactory);
        } else {
          composer.m0();
        }
        // These setters run in a fixed order after the node is opened; the modifier goes last,
        // after vj2.n.
        vj2.o(setMeasurePolicy, composer, columnPolicy);
        vj2.o(setCompositionLocals, composer, compositionLocals);
        vj2.o(setCompositeKeyHash, composer, compositeKeyHash);
        vj2.n(composer);
        vj2.o(setModifier, composer, materializedModifier);
        long titleColor = zi3.j(composer);
        gx0 titleFamily = zi3.e;
        cy0 titleWeight = cy0.t;
        bi3.b("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0438", null, titleColor, vj2.l(14), titleWeight, titleFamily, 0L, null, 0L,
            0, false, 0, 0, null, composer, 1597446, 0, 261930);
        // useResult picks the second line's label here; in the row layout the same flag picks the
        // third column's label.
        bi3.b(useResult ? "\u041c\u0435\u0441\u0442\u043e \u00b7 \u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442, \u0431\u0430\u043b\u043b\u044b"
                : "\u041c\u0435\u0441\u0442\u043e \u00b7 \u0411\u0430\u043d\u043a, \u0431\u0430\u043b\u043b\u044b",
            null, zi3.k(composer), vj2.l(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
            262122);
        // p(true) then p(false) close what c0 and Z opened, and both branches must end with this
        // pair.
        composer.p(true);
        composer.p(false);
      } else {
        composer.Z(1402418353);
        eu1 paddedModifier = wq1.K(e53.a, 12.0F, 4.0F);
        zo2 rowPolicy = yo2.a(xv3.a, j31.y, composer, 0);
        int compositeKeyHash = Long.hashCode(composer.T);
        l82 compositionLocals = composer.l();
        eu1 materializedModifier = wq1.H(composer, paddedModifier);
        y20.c_2.getClass();
        composer.c0();
        if (composer.S) {
          composer.k(nodeFactory);
        } else {
          composer.m0();
        }
        vj2.o(setMeasurePolicy, composer, rowPolicy);
        vj2.o(setCompositionLocals, composer, compositionLocals);
        vj2.o(setCompositeKeyHash, composer, compositeKeyHash);
        vj2.n(composer);
        vj2.o(setModifier, composer, materializedModifier);
        bi3.b("#", e53.j(bu1.a, 36.0F), zi3.k(composer), vj2.l(11), null, null, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 24630, 0, 262120);
        // The weighted sf1 modifier lets this middle text take the width left by the fixed-width
        // first column.
        bi3.b("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a", new sf1(1.0F, true), zi3.k(composer), vj2.l(11),
            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
        bi3.b(useResult ? "\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442, \u0431\u0430\u043b\u043b\u044b"
                : "\u0411\u0430\u043d\u043a, \u0431\u0430\u043b\u043b\u044b", null, zi3.k(composer), vj2.l(11), null,
            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        composer.p(true);
        composer.p(false);
      }
    } else {
      composer.T();
    }
    // Both the emitting and the skipping path return the same Unit.INSTANCE value.
    return Unit.INSTANCE;
  }
}
