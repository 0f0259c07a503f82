package com.evvador.mcxxl.remote.model;

/**
 * The app's configuration from the server.
 */
public class VmConfig {
    public VmNetSwitch netSwitch;
    public Contact consumerServiceConfig;

    /**
     * Customer service: the number to copy and how it is shown.
     */
    public static class Contact {
        public String contact;
        public String name;

        public String displayText() {
            // With name A and contact 123 this gives "A：123"; a null part prints as null.
            return name + "：" + contact;
        }
    }
}
