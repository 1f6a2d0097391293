// Stand-in for Firebase encoders-json's Date value encoder, as AdapterRegistry registers it.
package unnamed;

public final class DateAdapter {
}
