/*
 * An immutable value that describes a device's hardware and state, and is compared, hashed and
 * printed across all nine fields. equals and hashCode call equals and hashCode on model,
 * manufacturer and modelClass, so those three must be non-null or both methods throw
 * NullPointerException.
 */
package unnamed;

public final class Device extends Info {
    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    public Device(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        super();
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public final boolean equals(Object other) {
        // Two devices are equal only when every field matches: ints, longs and the boolean compare
        // by value and the three strings by equals. The chain stops at the first mismatch.
        return other == this ? true : (other instanceof Device && (this.arch == ((Device)other).arch && this.model.equals(((Device)other).model) && this.cores == ((Device)other).cores && this.ram == ((Device)other).ram && this.diskSpace == ((Device)other).diskSpace && this.simulator == ((Device)other).simulator && this.state == ((Device)other).state && this.manufacturer.equals(((Device)other).manufacturer) && this.modelClass.equals(((Device)other).modelClass)) ? true : false);
    }

    @Override
    public final int hashCode() {
        // The value starts from arch ^ 1000003, and each following field is XORed into the running
        // value, which is then multiplied by 1000003. A long is first folded as its high word XOR
        // its low word, and the boolean adds 1231 for true or 1237 for false.
        int result = (((this.arch ^ 1000003) * 1000003 ^ this.model.hashCode()) * 1000003 ^ this.cores) * 1000003;
        long ram = this.ram;
        long diskSpace = this.diskSpace;
        int result1 = (((((result ^ (int) (ram ^ ram >>> 32)) * 1000003 ^ (int) (diskSpace ^ diskSpace >>> 32)) * 1000003 ^ (this.simulator ? 1231 : 1237))
                * 1000003 ^ this.state) * 1000003 ^ this.manufacturer.hashCode()) * 1000003;
        return this.modelClass.hashCode() ^ result1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Device{arch=");
        sb.append(this.arch);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", cores=");
        sb.append(this.cores);
        sb.append(", ram=");
        sb.append(this.ram);
        sb.append(", diskSpace=");
        sb.append(this.diskSpace);
        sb.append(", simulator=");
        sb.append(this.simulator);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", modelClass=");
        // The builder, the last field and the closing brace are passed together to
        // JsonFields.finish, which produces the returned string.
        return JsonFields.finish(sb, this.modelClass, "}");
    }
}
