// Stand-in server, part of ApiServer: the endpoints of the Mine screens (user homepage, bind and change phone or password, account destruction, underage mode, identity).
package manyface.server;

final class MineApi {
    private final ApiServer server;

    MineApi(ApiServer server) {
        this.server = server;
    }
}
