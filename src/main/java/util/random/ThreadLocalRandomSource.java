package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Kotlin Random whose numbers come from the calling thread's own ThreadLocalRandom, fetched anew
 * on each getImpl call.
 */
public final class ThreadLocalRandomSource extends kotlin.random.AbstractPlatformRandom {
    @Override
    public Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
