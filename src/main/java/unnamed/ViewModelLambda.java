/*
 * For kind 5, returns a factory that builds a DeepLinkViewModel and ignores its type argument.
 * owner must then be a BaseActivity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 5: the factory of the app's DeepLinkViewModel, over a new repository of the application. */
public final class ViewModelLambda implements Function0 {
    public final Object owner;
    public final int kind;

    public ViewModelLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5: {
                BaseActivity activity = (BaseActivity) this.owner;
                // Each call of the factory makes a new repository from the activity's application
                // and the name "main".
                return (Function1) type -> new DeepLinkViewModel(new AuthRepository(activity.getApplication(), "main"));
            }
            default:
                throw new IllegalArgumentException("ViewModelLambda kind " + this.kind);
        }
    }
}
