package unnamed;

/**
 * Runnable main loop for a {@link Game} instance.
 *
 * <p>Each iteration performs three steps in order:
 * <ol>
 *   <li>{@link Game#update()}</li>
 *   <li>{@link Game#render()}</li>
 *   <li>{@code serviceRepaints()} on {@link MainCanvas#instance}</li>
 * </ol>
 *
 * <p>If the frame completes faster than {@link Game#frameDelay} milliseconds,
 * the thread sleeps for the remaining time to cap the frame rate.
 *
 * @see Game
 */
final class GameLoop implements Runnable
{
    /** The game instance being driven by this loop. */
    private final Game owner;

    /**
     * Creates a loop bound to the specified game.
     *
     * @param game the {@link Game} whose {@code update()} method will be called
     */
    GameLoop(Game game)
    {
        owner = game;
    }

    /**
     * Main loop body. Executes until {@link Game#running} is set to {@code false}.
     * Each frame: update → render → serviceRepaints → frame-rate cap sleep.
     */
    public void run()
    {
        // running is read once per frame, so clearing it ends the loop only after the current
        // frame completes.
        while (owner.running)
        {
            long startTime = System.currentTimeMillis();
            owner.update();
            Game.render();
            MainCanvas.instance.serviceRepaints();
            long elapsedTime = System.currentTimeMillis() - startTime;

            // Only sleeps when the frame finishes early. A slow frame starts the next one straight
            // away, with no catch-up.
            if (elapsedTime < owner.frameDelay)
                try
                {
                    Thread.sleep(owner.frameDelay - elapsedTime);
                }
                catch (Exception ignored)
                {
                    ;
                }
        }
    }
}
