package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

/**
 * Runs requests: each request's action calls one step of the task source, and its result is kept on the request.
 */
public class TaskCenter {
    public static Source source;

    public interface Source {
        Object check();

        Object clear();

        Object load();

        Object prepare();

        Object refresh();

        Object release();

        Object scan();

        Object sync();

        Object update();
    }

    public interface Action {
        Object call();
    }

    public static class Request {
        public final Action action;
        public Object result;

        public Request(Action action) {
            this.action = action;
        }
    }

    public static void dispatch(TaskCenter owner, Request request) {
        owner.run(request);
    }

    private void run(Request request) {
        request.result = request.action.call();
    }
}
