/* Stand-in for the directions library's failure (see AbstractRouting). */
package com.directions.route;

public class RouteException extends Exception {
    public RouteException(String message) {
        super(message);
    }
}
