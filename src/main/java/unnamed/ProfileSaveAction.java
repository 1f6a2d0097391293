package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The reference viewModel::saveProfile (ActionLambda3's bet details: the nickname and the 18+
 * consent). kind tells the references of this shape apart; only 3 is made.
 */
public final class ProfileSaveAction extends BaseFunction implements Function2 {
    public final int kind;

    public ProfileSaveAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object nickname, Object accepted) {
        ((DeepLinkViewModel) getBoundReceiver()).saveProfile((String) nickname, ((Boolean) accepted).booleanValue());
        return Unit.INSTANCE;
    }
}
