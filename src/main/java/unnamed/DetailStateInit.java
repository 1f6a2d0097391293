package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * First values of the member form's saveable states in BetMessages.BetDetailsContent: kind 0 the
 * nickname field (the member's nickname, empty without one), kind 1 the rules-and-age consent
 * (given once the member accepted both).
 */
public final class DetailStateInit implements Function0 {
    public final Member member;
    public final int kind;

    public DetailStateInit(Member member, int kind) {
        this.member = member;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return SnapshotState.mutableStateOf(this.member.nickname != null ? this.member.nickname : "");
        }
        return SnapshotState.mutableStateOf(this.member.adultAccepted && this.member.rulesVersion != null);
    }
}
