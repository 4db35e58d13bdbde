// Stand-in for MediaRouter.RouteInfo (routing.Route): only the members the app calls.
package routing;

public class Route {
}
