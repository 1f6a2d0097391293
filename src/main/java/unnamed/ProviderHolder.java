package unnamed;

public final class ProviderHolder implements HasStateHolder {
   public final ContestScope helper = new ContestScope(this, true);

   @Override
   public final ContestScope getHelper() {
      return this.helper;
   }
}
