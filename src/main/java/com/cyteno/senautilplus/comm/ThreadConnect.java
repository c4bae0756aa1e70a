package com.cyteno.senautilplus.comm;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The connection to the headset. The pages hand it commands with write(command); it runs them in
 * order on its own thread. m_idx_operations queues the operations that command 19 runs.
 */
public class ThreadConnect extends Thread {
    public static final int COMMAND_SET_VALUES = 14;
    public static final int COMMAND_RUN_OPERATION = 19;

    public ArrayList<Integer> m_idx_operations = new ArrayList<Integer>();

    private final LinkedBlockingQueue<Integer> commands = new LinkedBlockingQueue<Integer>();

    public void write(int command) {
        commands.add(command);
    }
}
