/*
 * Holds a user, revision and optional image as an immutable value whose equality, hash and string
 * form cover all three fields. equals and hashCode agree: both let image be null but call methods
 * on user and revision directly.
 */
package unnamed;

public final class AvatarRef {
    public final String user;
    public final String revision;
    public final String image;

    public AvatarRef(String user, String revision, String image) {
        this.user = user;
        this.revision = revision;
        this.image = image;
    }

    @Override
    public final boolean equals(Object object) {
        boolean value = true;
        if (this != object) {
            if (!(object instanceof AvatarRef)) {
                return false;
            }
            AvatarRef ref = (AvatarRef) object;
            // user and revision are compared by calling equals on this side, so they must be
            // non-null here and in hashCode; a null image only equals another null image.
            if (!user.equals(ref.user) || !revision.equals(ref.revision)) {
                value = false;
            } else {
                value = ObjectUtils.areEqual(image, ref.image);
            }
        }
        return value;
    }

    @Override
    public final int hashCode() {
        int value = MiscUtils.combineStringHash(user.hashCode() * 31, 31, revision);
        String img = this.image;
        return value + (img == null ? 0 : img.hashCode());
    }

    @Override
    public final String toString() {
        return JsonFields.finish(JsonFields.start("AvatarRef(user=", user, ", revision=", revision, ", image="), image, ")");
    }
}
