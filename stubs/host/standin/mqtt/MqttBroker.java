package standin.mqtt;

import com.galvera.android.sms.BuildConfig;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The IM server's MQTT broker for the tests and the start: the served Moquette broker, run
 * in-process at the app's MQTT address setting (BuildConfig.MQTT_URL, tcp://127.0.0.1:1883),
 * anonymous, in memory. publish() sends a message to a topic as the IM server does.
 */
public final class MqttBroker {

    private static Server server;

    private MqttBroker() {
    }

    /** Where the running broker is kept for the whole JVM: each Robolectric sandbox loads this class anew. */
    private static final String SERVER_KEY = "standin.mqtt.server";

    /** Starts the broker once per sandbox; later calls do nothing while it runs. One that another sandbox started is stopped first. */
    public static synchronized void start() throws Exception {
        if (server != null && System.getProperties().get(SERVER_KEY) == server) {
            return;
        }
        Object previous = System.getProperties().get(SERVER_KEY);
        if (previous != null) {
            previous.getClass().getMethod("stopServer").invoke(previous);
        }
        URI uri = URI.create(BuildConfig.MQTT_URL);
        Properties config = new Properties();
        config.setProperty("host", uri.getHost());
        config.setProperty("port", String.valueOf(uri.getPort()));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        Server broker = new Server();
        broker.startServer(new MemoryConfig(config));
        server = broker;
        System.getProperties().put(SERVER_KEY, broker);
        System.out.println("[mqtt] broker on " + BuildConfig.MQTT_URL);
    }

    /** Publishes a UTF-8 payload to the topic with QoS 1. */
    public static void publish(String topic, String payload) {
        server.internalPublish(MqttMessageBuilders.publish()
                .topicName(topic)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .retained(false)
                .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8))
                .build(), "im-server");
    }
}
