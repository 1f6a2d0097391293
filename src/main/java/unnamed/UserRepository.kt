package unnamed

/**
 * What AvatarTask's check (any variant but 0 and 1) asks: whether [data] verifies for the selected
 * [user]. It runs on the IO dispatcher, so it may block. Nothing in the code builds that variant
 * yet, so no class implements this.
 */
interface UserRepository {
    fun verify(data: String, user: Any): Boolean
}
