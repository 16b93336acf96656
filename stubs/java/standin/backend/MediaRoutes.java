// Part of the stand-in for the app's own REST backend (see BackendServer): the endpoints of media, documents and shared utilities, and jobs offered to other programs.
package standin.backend;

final class MediaRoutes {

    private MediaRoutes() {
    }

    static void register(BackendServer b) {
    }
}
