// Stand-in server, part of ApiServer: the endpoints of gifts (gift and heart-gift config, sending a gift from the wallet, the usable balance).
package manyface.server;

final class GiftApi {
    private final ApiServer server;

    GiftApi(ApiServer server) {
        this.server = server;
    }
}
