/*
 * Binds service 7, command 3 to BaseAckResponse's handling without adding any members.
 */
package com.netease.nimlib.protocol.response.message;

import com.netease.nimlib.protocol.response.ResponseInfo;

@ResponseInfo(service = 7, commands = "3")
public class EmptyAckResponse extends BaseAckResponse {

}
