// Part of the stand-in for the app's own REST backend (see BackendServer): the endpoints of login, account and onboarding (certification).
package standin.backend;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(BackendServer b) {
    }
}
