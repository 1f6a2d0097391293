package unnamed;

/**
 * SwitchTask's kind 15, which nothing constructs (guess, the plainest reading of that caller): a
 * contest screen takes a scope (day and live ids); its holder keeps it and its state shows it.
 */
public final class ContestScreens {
    public static void handle(ContestScope scope, HolderX holder, MutableState state) {
        holder.scope = scope;
        state.setValue(scope);
    }
}
