// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.session.IMMessageImpl: a message built from a packet.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

public class IMMessageImpl implements IMMessage, Cloneable {
    long messageId;
    String uuid;
    String sessionId;
    SessionTypeEnum sessionType;
    MsgDirectionEnum direct;
    MsgTypeEnum msgType;
    String content;
    MsgAttachment attachment;
    long time;
    long serverId;
    MsgStatusEnum status = MsgStatusEnum.success;
    AttachStatusEnum attachStatus = AttachStatusEnum.def;
    CustomMessageConfig config;
    NIMAntiSpamOption antiSpamOption;
    boolean inBlackList;

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    @Override
    public String getYidunAntiSpamRes() {
        // Always null in this stub, whereas the SDK's message returns the anti-spam result the
        // server attached, when there is one.
        return null;
    }

    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption option) {
        antiSpamOption = option;
    }

    public CustomMessageConfig getConfig() {
        return config;
    }

    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    public long getMessageId() {
        return messageId;
    }

    public long getServerId() {
        return serverId;
    }

    public boolean isInBlackList() {
        return inBlackList;
    }

    IMMessageImpl copy() {
        try {
            return (IMMessageImpl) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
