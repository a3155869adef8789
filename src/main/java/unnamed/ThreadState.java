package unnamed;

/**
 * The state one thread keeps for itself (see ThreadLocalFactory).
 */
class ThreadState {
}
