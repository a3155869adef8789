package unnamed;

/**
 * Routes the cables of a grid. The links themselves live in the modules' inports; route removals
 * and duplications work on a grid through it.
 */
public class RoutingSystem
{
}
