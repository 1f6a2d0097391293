package unnamed

/**
 * The repository's chat job, which AuthRepository builds and hands on as its dispatcher; no caller
 * in the code uses a member of it yet.
 */
class ChatRepositoryJob
