package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Kotlin runtime and kotlinx.coroutines helpers: equality, null and lateinit checks, and
 * executor-backed dispatchers and scopes.
 */
public final class RuntimeHelpers {

    public static final CoroutineScope viewModelScope(ViewModel viewModel) {
        return viewModel.getViewModelScope();
    }

    public static final CoroutineDispatcher asDispatcher(Executor executor) {
        return ExecutorsKt.from(executor);
    }

}
