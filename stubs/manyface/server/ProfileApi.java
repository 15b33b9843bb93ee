// Stand-in server, part of ApiServer: the endpoints of completing the profile and the user's photos (label and avatar lists, improve and update detail, Aliyun OSS app-auth and the object uploads, user images).
package manyface.server;

final class ProfileApi {
    private final ApiServer server;

    ProfileApi(ApiServer server) {
        this.server = server;
    }
}
