package com.elbebex.settings.model;

/**
 * The sign-in server's answer to an auth code: the session and the account it is for.
 */
public class LoginResponse {
    private LoginResult result;

    public LoginResult getResult() {
        return result;
    }

    public static class LoginResult {
        private String sessionId;
        private String userId;
        private String nickname;
        private String avatarUrl;
        private String phone;

        public String getSessionId() {
            return sessionId;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getPhone() {
            return phone;
        }
    }
}
