// Stand-in server, part of ApiServer: the endpoints of the Home cards and the Dynamic feed (user index page, like-jump, dynamics, report reasons, complaints).
package manyface.server;

final class HomeApi {
    private final ApiServer server;

    HomeApi(ApiServer server) {
        this.server = server;
    }
}
