/*
 * Stand-in for the real Circle API server, which can't be had. It serves EventsService over
 * framed transport and binary protocol on 127.0.0.1, answering from EventsHandler's in-memory
 * state. Run it alone with a port (main), or start it in-process on a free port (start(0)).
 */
package com.taltatia.circle.server;

import com.taltatia.circle.api.EventsService;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.server.ServerContext;
import org.apache.thrift.server.TServerEventHandler;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class EventsServer {

    private final EventsHandler handler;
    private final TServerSocket socket;
    private final TThreadPoolServer server;
    private final ExecutorService workers;
    private final Set<TTransport> connections = new HashSet<TTransport>();
    private final Thread thread;

    private EventsServer(int port) throws TTransportException {
        handler = new EventsHandler();
        socket = new TServerSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        workers = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread worker = new Thread(runnable, "EventsServer-worker");
                worker.setDaemon(true);
                return worker;
            }
        });
        TThreadPoolServer.Args args = new TThreadPoolServer.Args(socket)
                .processor(new EventsService.Processor<EventsHandler>(handler))
                .transportFactory(new TFramedTransport.Factory())
                .protocolFactory(new TBinaryProtocol.Factory())
                .executorService(workers);
        server = new TThreadPoolServer(args);
        server.setServerEventHandler(new TServerEventHandler() {
            @Override
            public void preServe() {
            }

            @Override
            public ServerContext createContext(TProtocol input, TProtocol output) {
                synchronized (connections) {
                    connections.add(input.getTransport());
                }
                return null;
            }

            @Override
            public void deleteContext(ServerContext context, TProtocol input, TProtocol output) {
                synchronized (connections) {
                    connections.remove(input.getTransport());
                }
            }

            @Override
            public void processContext(ServerContext context, TTransport input, TTransport output) {
            }
        });
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                server.serve();
            }
        }, "EventsServer-" + getPort());
        thread.setDaemon(true);
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) and returns at once. */
    public static EventsServer start(int port) throws TTransportException {
        EventsServer server = new EventsServer(port);
        server.thread.start();
        return server;
    }

    public int getPort() {
        return socket.getServerSocket().getLocalPort();
    }

    public EventsHandler getHandler() {
        return handler;
    }

    /** Stops accepting, closes the open connections and lets the workers end. */
    public void stop() {
        server.stop();
        synchronized (connections) {
            for (TTransport connection : connections) {
                connection.close();
            }
            connections.clear();
        }
        workers.shutdown();
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: EventsServer <port>");
            System.exit(2);
        }
        EventsServer server = start(Integer.parseInt(args[0]));
        System.out.println("EventsServer: serving on 127.0.0.1:" + server.getPort());
        server.thread.join();
    }
}
