/*
 * Coroutine context element that carries a ContextElementDelegate under one shared static key.
 * get, plus and minusKey use the library's default element behaviour, and fold applies the
 * operation once to this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineContextElement implements CoroutineContext.Element {

  /**
   * Every instance reports this same key, so a context holds at most one such element, and adding
   * another replaces it.
   */
  public static final PlayerCardSupport KEY = new PlayerCardSupport(15);
  /**
   * Carried as given; none of the context methods read it.
   */
  public final ContextElementDelegate delegate;

  public CoroutineContextElement(ContextElementDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public final CoroutineContext.Element get(CoroutineContext.Key key) {
    return CoroutineContext.Element.DefaultImpls.get(this, key);
  }

  @Override
  public final CoroutineContext.Key getKey() {
    return KEY;
  }

  @Override
  public final CoroutineContext plus(CoroutineContext context) {
    return CoroutineContext.Element.DefaultImpls.plus(this, context);
  }

  @Override
  public final CoroutineContext minusKey(CoroutineContext.Key key) {
    return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
  }

  @Override
  public final Object fold(Object initial, Function2 operation) {
    return operation.invoke(initial, this);
  }
}
