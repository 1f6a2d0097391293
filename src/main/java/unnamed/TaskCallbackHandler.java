/*
 * Carries one registration or unregistration call against a ServiceContext and reports its outcome
 * through a TaskSource. Mode 0 holds a Registration to add, and mode 1 holds a ClientKey to
 * remove. The feature and availability queries answer from the held Registration in mode 0, and
 * from the context's registrations map in mode 1. execute runs the operation and turns thrown
 * exceptions into failures of the completer.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class TaskCallbackHandler extends TaskCallbackBase {
    public final TaskSource completer;
    public int mode;
    public Object target;

    public TaskCallbackHandler(ClientKey target, TaskSource completer) {
        // ClientKey targets get kind 4 and mode 1; the Registration constructor at the end of the
        // class uses kind 3 and mode 0.
        this(4, completer);
        this.mode = 1;
        this.target = target;
    }

    private final void reportFinished(Rule rule, boolean flag) {
    }

    private final void reportStarted(Rule rule, boolean flag) {
    }

    @Override
    public final Feature[] getFeatures(ServiceContext context) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                return (Feature[]) ((Registration) target).info.Headers;
            default:
                Registration registration = (Registration) context.registrations.get((ClientKey) target);
                // A key with no registration in the context yields null features.
                return registration == null ? null : (Feature[]) registration.info.Headers;
        }
    }

    @Override
    public final boolean hasFeature(ServiceContext context) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                return ((Registration) target).info.available;
            default:
                Registration registration = (Registration) context.registrations.get((ClientKey) target);
                return registration != null && registration.info.available;
        }
    }

    @Override
    public final int getAvailability(ServiceContext context) {
        int mode = this.mode;
        int availability = 0;
        switch (mode) {
            case 0:
                break;
            default:
                // Availability is 0 in mode 0 or when the key is registered, and -1 when the key
                // has no registration.
                if ((Registration) context.registrations.get((ClientKey) this.target) != null) {
                    break;
                }
                availability = -1;
                break;
        }
        return availability;
    }

    @Override
    public final void setStatusFailure(Status status) {
        // Status failures are wrapped in ApiException2 before they reach the completer; plain
        // exceptions are passed to it unchanged.
        ApiException2 exception = new ApiException2(status);
        this.completer.fail(exception);
    }

    @Override
    public final void setExceptionFailure(Exception exception) {
        this.completer.fail(exception);
    }

    @Override
    public final void notifyCompleted(Rule rule, boolean flag) {
        int mode = this.mode;
    }

    @Override
    public final void execute(ServiceContext context) throws DeadObjectException {
        try {
            // Lets the checked catch clauses below compile; never taken.
            if (false) {
                throw (DeadObjectException) null;
            }
            this.executeOperation(context);
        } catch (DeadObjectException e) {
            setStatusFailure(wrap(e));
            throw e;
        } catch (RemoteException e) {
            setStatusFailure(wrap(e));
        } catch (RuntimeException e) {
            this.completer.fail(e);
        }
    }

    public final void executeOperation(ServiceContext context) {
        switch (this.mode) {
            case 0: {
                // The store callback receives the client and the completer. Afterwards, the
                // registration is recorded under its key only if the key holder has one.
                Registration registration = (Registration) this.target;
                ((Unregistrar) ((ServiceFactory) registration.info.factory).store).accept(context.client, this.completer);
                ClientKey key = (ClientKey) ((KeyHolder) registration.info.keyHolder).key;
                if (key != null) {
                    context.registrations.put(key, registration);
                }
                return;
            }
            default: {
                // Removing before calling means a second unregister for the same key finds nothing
                // and completes with false, so the callback is not called again.
                Registration removed = (Registration) context.registrations.remove((ClientKey) this.target);
                if (removed != null) {
                    ((Unregistrar) ((ServiceFactory) removed.binding.factory).Headers).accept(context.client, this.completer);
                    ((KeyHolder) removed.info.keyHolder).key = null;
                } else {
                    this.completer.complete(Boolean.FALSE);
                }
                return;
            }
        }
    }

    public TaskCallbackHandler(int kind, TaskSource completer) {
        super(kind);
        this.completer = completer;
    }

    public TaskCallbackHandler(Registration target, TaskSource completer) {
        this(3, completer);
        this.mode = 0;
        this.target = target;
    }
}
