package ralritro;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;
import android.view.WindowManager;

import com.miletix.guard.StringFog;

public final class SafeHandlerPoster {
    public static final SafeHandlerPoster instance = new SafeHandlerPoster();

    /**
     * 为 Handler 设置回调，拦截弹窗类消息防止 BadTokenException
     */
    public final void postGuardedMessage() {
        Handler handler = HiddenApiAccessor.instance.getHandler();
        boolean hCallbackSetOk = handler != null
                && HandlerCallbackSetter.instance.setCallback(handler, new SafeCallback(handler));
        if (NoopFeatureFlag.INSTANCE.isEnabled()) {
            String tag = StringFog.decode("");
            StringBuilder sb = new StringBuilder();
            sb.append(StringFog.decode(""));
            sb.append(StringFog.decode(hCallbackSetOk ? "" : "")).append('.');
            Log.i(tag, sb.toString());
        }
    }

    /**
     * 安全拦截回调，对弹窗消息做异常兜底
     */
    public static final class SafeCallback implements Handler.Callback {
        public final Handler handler;

        public SafeCallback(Handler handler) {
            StringFog.decode("");
            this.handler = handler;
        }

        @Override
        public boolean handleMessage(Message msg) {
            StringFog.decode("");
            switch (Build.VERSION.SDK_INT) {
                case 22:
                    return handleSdk22(msg);
                case 23:
                    return handleSdk23(msg);
                case 24:
                    return handleSdk24(msg);
                case 25:
                    return handleSdk25(msg);
                case 26:
                    return handleSdk26(msg);
                case 27:
                    return handleSdk27(msg);
                case 28:
                    return handleSdk28(msg);
                case 29:
                    return handleSdk29(msg);
                case 30:
                    return handleSdk30(msg);
                default:
                    return false;
            }
        }

        public final boolean handleSdk22(Message message) {
            int i = message.what;
            if (i != 100 && i != 126) {
                return false;
            }
            try {
                this.handler.handleMessage(message);
                return true;
            } catch (WindowManager.BadTokenException ignored) {
                Process.killProcess(Process.myPid());
                return true;
            } catch (RuntimeException e) {
                String message2 = e.getMessage();
                if (!StringSplitter.contains(message2 != null ? message2 : "", StringFog.decode(""), false, 2, null)) {
                    throw e;
                }
                Process.killProcess(Process.myPid());
                return true;
            }
        }

        public final boolean handleSdk23(Message message) {
            int i = message.what;
            if (i != 100 && i != 126) {
                return false;
            }
            try {
                this.handler.handleMessage(message);
                return true;
            } catch (WindowManager.BadTokenException ignored) {
                Process.killProcess(Process.myPid());
                return true;
            } catch (RuntimeException e) {
                String message2 = e.getMessage();
                if (!StringSplitter.contains(message2 != null ? message2 : "", StringFog.decode(""), false, 2, null)) {
                    throw e;
                }
                Process.killProcess(Process.myPid());
                return true;
            }
        }

        public final boolean handleSdk24(Message message) {
            int i = message.what;
            if (i != 100 && i != 126) {
                return false;
            }
            try {
                this.handler.handleMessage(message);
                return true;
            } catch (WindowManager.BadTokenException ignored) {
                Process.killProcess(Process.myPid());
                return true;
            } catch (RuntimeException e) {
                String message2 = e.getMessage();
                if (!StringSplitter.contains(message2 != null ? message2 : "", StringFog.decode(""), false, 2, null)) {
                    throw e;
                }
                Process.killProcess(Process.myPid());
                return true;
            }
        }

        public final boolean handleSdk25(Message message) {
            int i = message.what;
            if (i != 100 && i != 126) {
                return false;
            }
            try {
                this.handler.handleMessage(message);
                return true;
            } catch (WindowManager.BadTokenException ignored) {
                Process.killProcess(Process.myPid());
                return true;
            } catch (RuntimeException e) {
                String message2 = e.getMessage();
                if (!StringSplitter.contains(message2 != null ? message2 : "", StringFog.decode(""), false, 2, null)) {
                    throw e;
                }
                Process.killProcess(Process.myPid());
                return true;
            }
        }

        public final boolean handleSdk26(Message message) {
            int i = message.what;
            if (i != 100 && i != 126) {
                return false;
            }
            try {
                this.handler.handleMessage(message);
                return true;
            } catch (WindowManager.BadTokenException ignored) {
                Process.killProcess(Process.myPid());
                return true;
            } catch (RuntimeException e) {
                String message2 = e.getMessage();
                if (!StringSplitter.contains(message2 != null ? message2 : "", StringFog.decode(""), false, 2, null)) {
                    throw e;
                }
                Process.killProcess(Process.myPid());
                return true;
            }
        }

        public final boolean handleSdk27(Message message) {
            int i = message.what;
            if (i != 100 && i != 126) {
                return false;
            }
            try {
                this.handler.handleMessage(message);
                return true;
            } catch (WindowManager.BadTokenException ignored) {
                Process.killProcess(Process.myPid());
                return true;
            } catch (RuntimeException e) {
                String message2 = e.getMessage();
                if (!StringSplitter.contains(message2 != null ? message2 : "", StringFog.decode(""), false, 2, null)) {
                    throw e;
                }
                Process.killProcess(Process.myPid());
                return true;
            }
        }

        public final boolean handleSdk28(Message message) {
            if (message.what != 159) {
                return false;
            }
            try {
                this.handler.handleMessage(message);
                return true;
            } catch (WindowManager.BadTokenException ignored) {
                Process.killProcess(Process.myPid());
                return true;
            } catch (RuntimeException e) {
                String message2 = e.getMessage();
                if (!StringSplitter.contains(message2 != null ? message2 : "", StringFog.decode(""), false, 2, null)) {
                    throw e;
                }
                Process.killProcess(Process.myPid());
                return true;
            }
        }

        public final boolean handleSdk29(Message message) {
            if (message.what != 159) {
                return false;
            }
            try {
                this.handler.handleMessage(message);
                return true;
            } catch (WindowManager.BadTokenException ignored) {
                Process.killProcess(Process.myPid());
                return true;
            } catch (RuntimeException e) {
                String message2 = e.getMessage();
                if (!StringSplitter.contains(message2 != null ? message2 : "", StringFog.decode(""), false, 2, null)) {
                    throw e;
                }
                Process.killProcess(Process.myPid());
                return true;
            }
        }

        public final boolean handleSdk30(Message message) {
            if (message.what != 159) {
                return false;
            }
            try {
                this.handler.handleMessage(message);
                return true;
            } catch (WindowManager.BadTokenException ignored) {
                Process.killProcess(Process.myPid());
                return true;
            } catch (RuntimeException e) {
                String message2 = e.getMessage();
                if (!StringSplitter.contains(message2 != null ? message2 : "", StringFog.decode(""), false, 2, null)) {
                    throw e;
                }
                Process.killProcess(Process.myPid());
                return true;
            }
        }
    }
}
