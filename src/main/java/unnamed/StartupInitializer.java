/*
 * Serves three roles around one Context. createGraph wires a dependency graph of lazy providers
 * rooted in a TransportFactory, and accept runs an EmojiLoadTask on a single background thread and
 * hands it the collector. get assembles a ComponentLocator from a builder whose empty slots
 * receive defaults. createGraph and get both need the context, so after the no-argument
 * constructor the context field must be set before either is called.
 */
package unnamed;

import kotlin.Lazy;

import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupInitializer implements ValueCallback, Provider {
    public Context context;

    public StartupInitializer() {
    }

    public StartupInitializer(Context context, int mode) {
        // Every mode except 2 keeps the application context, which outlives an Activity, rather
        // than the context passed in; mode 2 stores the given context as is.
        if (mode != 2) {
            Context applicationContext = context.getApplicationContext();
            this.context = applicationContext;
        } else {
            this.context = context;
        }
    }

    public ServiceGraph createGraph() {
        Context context = this.context;
        // A null context, as left by the no-argument constructor, fails with
        // "android.content.Context must be set".
        if (context != null) {
            ServiceGraph graph = new ServiceGraph();
            graph.sourceA = Providers.create(CancellationChecker.DEFAULT);
            ContextHolder contextHolder = new ContextHolder(context);
            // contextModule is assigned before sourceC and the package-name provider read it from
            // the graph, so this line must stay ahead of them.
            graph.contextModule = contextHolder;
            MobileCacheHelper cacheHelper = new MobileCacheHelper(6, contextHolder);
            MultiRoleHolder cacheHolder = new MultiRoleHolder(6, contextHolder, cacheHelper);
            graph.sourceB = Providers.create(cacheHolder);
            graph.sourceC = new PackageNameProvider(graph.contextModule, 1);
            PackageNameProvider packageNameProvider = new PackageNameProvider(graph.contextModule, 0);
            Lazy packageName = Providers.create(packageNameProvider);
            Lazy sourceD = Providers.create(new MultiRoleHolder(28, graph.sourceC, packageName));
            graph.sourceD = sourceD;
            RetryCounter retryCounter = new RetryCounter(0);
            // One connection store is shared by the headers builder, the graph parameters and the
            // buffer holder, and sourceD fills several slots of each.
            TransportFactory connectionStore = new TransportFactory(graph.contextModule, sourceD, retryCounter, 6);
            Lazy sourceA = graph.sourceA;
            Lazy sourceB = graph.sourceB;
            TransportFactory headersBuilder = new TransportFactory(sourceA, sourceB, connectionStore, sourceD, sourceD, 1);
            GraphParams graphParams = new GraphParams(graph.contextModule, sourceB, sourceD, connectionStore, sourceA, sourceD, sourceD);
            BufferHolder bufferHolder = new BufferHolder(sourceA, sourceD, connectionStore, sourceD, 20);
            // Only the root provider combines the three builders; the returned graph holds it
            // alongside sourceA to sourceD and the context module.
            graph.root = Providers.create(new TransportFactory(headersBuilder, graphParams, bufferHolder, 12));
            return graph;
        } else {
            StringBuilder message = new StringBuilder();
            Class contextClass = Context.class;
            message.append(contextClass.getCanonicalName());
            message.append(" must be set");
            throw new IllegalStateException(message.toString());
        }
    }

    @Override
    public void accept(FlowCollector2 collector) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque queue = new LinkedBlockingDeque();
        // Zero core threads with a cap of one: execute still starts a worker when none is running,
        // tasks wait in the unbounded deque, and an idle thread ends after 15 seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, queue, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        EmojiLoadTask task = new EmojiLoadTask(this, collector, executor, 2);
        executor.execute(task);
    }

    @Override
    public Object get() {
        // Reads the static default before building the locator
        Object defaultValue = ComponentLocator.defaultValue;
        ScreenEventFilter builder = new ScreenEventFilter(6);
        // Throws NullPointerException when the context was never set.
        builder.context = Objects.requireNonNull(this.context);
        // Each slot the builder left null gets a default; Registry and Options receive the builder
        // itself, so they are created after the earlier slots are filled.
        if ((Provider) builder.providerA == null) {
            builder.providerA = ComponentLocator.defaultProvider;
        }

        if ((Provider) builder.providerB == null) {
            builder.providerB = Providers.wrap(new ContextSupplier((Context) builder.context, false));
        }

        if ((Registry) builder.registry == null) {
            builder.registry = new Registry(6, builder);
        }

        if ((Provider) builder.providerC == null) {
            Context builderContext = (Context) builder.context;
            ArrayList resolvers = new ArrayList();
            ApplicationContextProvider contextProvider = new ApplicationContextProvider(builderContext, 1);
            ContextResolver resolver = new ContextResolver(contextProvider);
            new ConcurrentHashMap<>();
            // The resolver list holds the context-based resolver first and a Fallback second.
            resolvers.add(resolver);
            resolvers.add(new Fallback());

            PathBuilder pathBuilder = new PathBuilder(resolvers);
            builder.providerC = Providers.wrap(pathBuilder);
        }

        if ((Options) builder.options == null) {
            builder.options = new Options(builder);
        }

        Context locatorContext = (Context) builder.context;
        Provider providerA = (Provider) builder.providerA;
        Provider providerB = (Provider) builder.providerB;
        Registry registry = (Registry) builder.registry;
        Provider providerC = (Provider) builder.providerC;
        Options options = (Options) builder.options;
        ComponentLocator locator = new ComponentLocator(locatorContext, providerA, providerB, registry, providerC, options);

        return locator;
    }
}
