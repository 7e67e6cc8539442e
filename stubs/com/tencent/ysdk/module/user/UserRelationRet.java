/* Stand-in for Tencent YSDK (not served by any registry here): written from YSDKAgent's calls. */
package com.tencent.ysdk.module.user;

import java.util.List;

public class UserRelationRet {
    public List<Object> persons;
}
