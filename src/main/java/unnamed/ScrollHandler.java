package unnamed;

public interface ScrollHandler {

    public abstract Object apply(ChatEvent event, Float first, Float second, BetTracker callback, ScrollContext context);
}
