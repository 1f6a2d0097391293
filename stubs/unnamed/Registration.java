// Stand-in for Play services' listener registration (outside code): its register method (the features it needs
// (Headers), whether they resolve on their own, its call factory and listener holder) and its unregister method.
package unnamed;

public final class Registration {
    public final Method info;
    public final Method binding;

    public Registration(Method info, Method binding) {
        this.info = info;
        this.binding = binding;
    }

    public static final class Method {
        public final Object Headers;
        public final boolean available;
        public final Object factory;
        public final Object keyHolder;

        public Method(Object features, boolean available, Object factory, Object keyHolder) {
            this.Headers = features;
            this.available = available;
            this.factory = factory;
            this.keyHolder = keyHolder;
        }
    }
}
