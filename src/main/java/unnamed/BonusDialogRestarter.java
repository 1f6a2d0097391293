/*
 * Works as the restart block of a composable: when the composer calls it, showContent runs again
 * with the same captured selection, transfer, callbacks and content, on that composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts BonusTransferDialog.showContent (kind 1) with the arguments of its last pass. */
public final class BonusDialogRestarter implements Function2 {
    public final Long selectedBonusId;
    public final BonusTransfer selectedTransfer;
    public final Function0 onCreate;
    public final ComposableLambdaImpl content;
    /**
     * The $changed flags of the pass being restarted, as the composer passed them.
     */
    public final int changed;
    public final int kind;

    public BonusDialogRestarter(Long selectedBonusId, BonusTransfer selectedTransfer, Function0 onCreate, ComposableLambdaImpl content, int changed, int kind) {
        this.selectedBonusId = selectedBonusId;
        this.selectedTransfer = selectedTransfer;
        this.onCreate = onCreate;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Setting bit 1 before updateChangedFlags marks the restarted call as forced, so
        // showContent runs its body rather than skipping it as unchanged.
        BonusTransferDialog.showContent(this.selectedBonusId, this.selectedTransfer, this.onCreate, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
