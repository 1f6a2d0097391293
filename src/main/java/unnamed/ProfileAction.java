package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The profile form's nickname edit buttons, by kind: 0 opens the editing (the field gets the
 * member's nickname), 1 cancels it (the field goes back to the nickname and the editing closes).
 */
public final class ProfileAction implements Function0 {
    public final Member profile;
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public ProfileAction(Member profile, MutableState first, MutableState second, int kind) {
        this.profile = profile;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 is given (query, editing), kind 1 (editing, query).
        MutableState query = this.kind == 0 ? this.first : this.second;
        MutableState editing = this.kind == 0 ? this.second : this.first;
        String nickname = this.profile.nickname;
        query.setValue(nickname == null ? "" : nickname);
        editing.setValue(this.kind == 0);
        return Unit.INSTANCE;
    }
}
