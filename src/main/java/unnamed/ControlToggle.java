/*
 * disable() turns off both controls of the pair: the first is disabled and the second is
 * deactivated.
 */
package unnamed;

public final class ControlToggle {
   public final ControlPair controls;

   public ControlToggle(ProviderWrapper state, ControlPair controls) {
      this.controls = controls;
   }

   public final void disable() {
      ControlPair pair = this.controls;
      pair.first.setEnabled(false);
      pair.second.setActive(false);
   }
}
