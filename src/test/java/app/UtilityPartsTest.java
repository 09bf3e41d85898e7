/*
 * Robolectric tests for three helpers: Futures callbacks and getDone, turning an iterator into a
 * list through SequencesKt, and TracingComponentRegistrar, which wraps registered components. A
 * FutureTask subclass drives the future tests by completing or failing on demand, and the trace
 * shadow records which sections were opened and closed while the wrapped factories ran.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

import app.concurrent.Futures;
import app.concurrent.ListenableFuture;
import app.concurrent.ResultCallback;
import app.registrar.TracingComponentRegistrar;
import app.sequence.SequencesKt;

@RunWith(RobolectricTestRunner.class)
public class UtilityPartsTest {

    /** A future that runs its listeners on their executors once it completes. */
    private static final class CompletableFuture extends FutureTask<String> implements ListenableFuture<String> {
        private final List<Runnable> listeners = new ArrayList<>();

        CompletableFuture() {
            // The test never calls run, so this callable has no effect; the result only comes from
            // complete or fail.
            super(() -> null);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            // The listener is wrapped, not run, so it reaches its executor only when done fires,
            // never at registration.
            this.listeners.add(() -> executor.execute(listener));
        }

        @Override
        protected void done() {
            // FutureTask calls done after set or setException, so each registered listener fires
            // once, on the completing thread.
            this.listeners.forEach(Runnable::run);
        }

        void complete(String value) {
            set(value);
        }

        void fail(Throwable failure) {
            setException(failure);
        }
    }

    /**
     * Registers a callback that records each outcome as text, with an executor that logs
     * "executor" before running the task, so a test sees both what was delivered and that it went
     * through the executor.
     */
    private static List<String> callbackResults(CompletableFuture future, List<String> executed) {
        List<String> results = new ArrayList<>();
        Futures.addCallback(future, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                results.add("success:" + result);
            }

            @Override
            public void onFailure(Throwable t) {
                results.add("failure:" + t.getMessage());
            }
        }, runnable -> {
            executed.add("executor");
            runnable.run();
        });
        return results;
    }

    @Test
    public void futuresSendTheOutcomeOnceOnTheExecutor() {
        List<String> executed = new ArrayList<>();
        CompletableFuture succeeding = new CompletableFuture();
        List<String> successes = callbackResults(succeeding, executed);
        // Nothing is delivered before the future completes.
        assertTrue(successes.isEmpty());
        succeeding.complete("done");
        assertEquals(List.of("success:done"), successes);

        CompletableFuture failing = new CompletableFuture();
        List<String> failures = callbackResults(failing, executed);
        failing.fail(new IllegalArgumentException("broken"));
        assertEquals(List.of("failure:broken"), failures);
        // One executor entry per future shows each outcome passed through the executor exactly
        // once.
        assertEquals(List.of("executor", "executor"), executed);

        // A null callback is rejected with NullPointerException, and getDone on a future never
        // completed throws IllegalStateException instead of blocking.
        assertThrows(NullPointerException.class, () -> Futures.addCallback(new CompletableFuture(), null, Runnable::run));
        IllegalStateException notDone = assertThrows(IllegalStateException.class, () -> Futures.getDone(new CompletableFuture()));
        assertTrue(notDone.getMessage().startsWith("Future was expected to be done: "));
    }

    @Test
    public void sequenceListsTheIteratorsItemsInOrder() {
        assertEquals(List.of("a", "b", "c"), SequencesKt.toList(SequencesKt.asSequence(List.of("a", "b", "c").iterator())));
    }

    @Test
    public void registrarTracesNamedComponentsEvenWhenTheyFail() throws Exception {
        // Three components: one factory that succeeds, one that throws and one without a name.
        g4.c_2<String> named = new g4.c_2<>("named", container -> "made");
        g4.c_2<String> failing = new g4.c_2<>("failing", container -> {
            throw new IllegalStateException("factory failed");
        });
        g4.c_2<String> unnamed = new g4.c_2<>(null, container -> "plain");
        ComponentRegistrar registrar = () -> List.of(named, failing, unnamed);

        // The returned list keeps the registrar's order, so indexes 0 to 2 match named, failing
        // and unnamed.
        List<g4.c_2<?>> components = new TracingComponentRegistrar().a(registrar);
        assertEquals("made", components.get(0).h().a(null));
        assertThrows(IllegalStateException.class, () -> components.get(1).h().a(null));
        // The unnamed component comes back as the very same object, not wrapped.
        assertSame(unnamed, components.get(2));
        // Both named factories left a finished section, the throwing one too, and none stays open,
        // so the section closes even when the factory fails.
        assertEquals(List.of("named", "failing"), new ArrayList<>(ShadowTrace.getPreviousSections()));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }
}
