// Stand-in for androidx.lifecycle's ViewModelLazy (outside code): the ViewModel of a class, taken
// from the owner's store on first use, or made by the factory and put there.
package unnamed;

import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class LazyViewModel {
    private final KClass viewModelClass;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private ViewModel cached;

    /**
     * storeProducer gives the owner's store (a map by class name), factoryProducer a function from
     * the ViewModel's class to a new instance; the stand-in passes no creation extras.
     */
    public LazyViewModel(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    public final Object getValue() {
        if (cached == null) {
            Class type = JvmClassMappingKt.getJavaClass(viewModelClass);
            Map<String, ViewModel> store = (Map<String, ViewModel>) storeProducer.invoke();
            ViewModel viewModel = store.get(type.getName());
            if (viewModel == null) {
                viewModel = (ViewModel) ((Function1) factoryProducer.invoke()).invoke(type);
                store.put(type.getName(), viewModel);
            }
            cached = viewModel;
        }
        return cached;
    }
}
