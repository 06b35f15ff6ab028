/*
 * Named server status codes with a lookup from the raw int. valueOf(int) overloads the generated
 * valueOf(String) and never throws.
 */
package com.base.library.network.exception;

public enum Status {

    OK(0),
    TOKEN_ERROR(3001),// token错误
    TOKEN_OUT_DATE(3002),// token过期
    AUTHORIZATION(3003),// 访问权限不足
    TOKEN_ILLEGAL(3004),// 非法的token
    MISS_URL_SIGN(3005),// ts或sign缺失
    URL_SIGN_ERROR(3006),// sign验证错误
    URL_SIGN_TIMEOUT(3007),// sign超过有效时间
    MISS_REQUEST_PARAM(4000), // 请求参数缺失
    EROOR_REQUEST_PARAM(4001), // 请求参数错误
    ILLEAL_VERIFY_PARAM(4002), // 非法的请求参数
    SERVER_ERROR(5001), // 系统错误
    HTTP_ERROR(5002),
    UNKNOWN_ERROR(5003),
    JSON_ERROR(5004);


    /**
     * The constructor keeps no field, so a constant's number is only a label; adding a constant
     * also needs a matching case in valueOf(int).
     */
    private Status(int v) {
    }

    /**
     * Maps a raw status through the switch, for example 3002 to TOKEN_OUT_DATE; any unlisted
     * value, such as 1234 or a negative number, falls to default and returns OK, so an unknown
     * code cannot be told apart from success.
     */
    public static Status valueOf(int status) {

        Status rt = OK;

        switch (status) {
            case 0:
                rt = OK;
                break;
            case 3001:
                rt = TOKEN_ERROR;
                break;
            case 3002:
                rt = TOKEN_OUT_DATE;
                break;
            case 3003:
                rt = AUTHORIZATION;
                break;
            case 3004:
                rt = TOKEN_ILLEGAL;
                break;
            case 3005:
                rt = MISS_URL_SIGN;
                break;
            case 3006:
                rt = URL_SIGN_ERROR;
                break;
            case 3007:
                rt = URL_SIGN_TIMEOUT;
                break;
            case 4000:
                rt = MISS_REQUEST_PARAM;
                break;
            case 4001:
                rt = EROOR_REQUEST_PARAM;
                break;
            case 4002:
                rt = ILLEAL_VERIFY_PARAM;
                break;
            case 5001:
                rt = SERVER_ERROR;
                break;
            case 5002:
                rt = HTTP_ERROR;
                break;
            case 5003:
                rt = UNKNOWN_ERROR;
                break;
            case 5004:
                rt = JSON_ERROR;
                break;
            default:
                break;
        }

        return rt;
    }

}
