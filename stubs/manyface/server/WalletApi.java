// Stand-in server, part of ApiServer: the endpoints of the wallet (wallet query, payment config and orders, bills, exchanges, bank card).
package manyface.server;

final class WalletApi {
    private final ApiServer server;

    WalletApi(ApiServer server) {
        this.server = server;
    }
}
