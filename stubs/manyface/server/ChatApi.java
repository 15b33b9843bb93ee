// Stand-in server, part of ApiServer: the endpoints of chat (chat detail, follow and fans lists, blacklist, official and system notices).
package manyface.server;

final class ChatApi {
    private final ApiServer server;

    ChatApi(ApiServer server) {
        this.server = server;
    }
}
