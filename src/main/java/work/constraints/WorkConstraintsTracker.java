/*
 * Holds seven constraint controllers, each fed by a shared tracker obtained from MetadataHolder,
 * to judge single work spec ids and to rebind the controllers when the set of tracked work
 * changes. Every operation runs under one lock, so no lookup sees controllers halfway through
 * replaceWork or a reset. The network tracker backs four of the controllers, and battery, storage
 * and idle back one each.
 */
package work.constraints;

import androidx.work.Logger;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;

import android.content.Context;

import controllers.ConstraintController;
import controllers.MeteredConstraint;
import controllers.RoamingConstraint;
import controllers.StateConstraint;

import trackers.BatteryTracker;
import trackers.IdleTracker;
import trackers.MetadataHolder;
import trackers.NetworkTracker;
import trackers.StorageTracker;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkConstraintsTracker {
  public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

  public final OnConstraintsStateChangedListener listener;
  public final ConstraintController[] controllers;
  public final Object lock;

  public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, OnConstraintsStateChangedListener workConstraintListener) {
    Context applicationContext = context.getApplicationContext();
    this.listener = workConstraintListener;
    // The integer passed to each StateConstraint is handed over as given; two of them share the
    // network tracker and differ only in that value.
    this.controllers = new ConstraintController[]{new StateConstraint((BatteryTracker) MetadataHolder.getInstance(applicationContext, taskExecutor).batteryTracker, 0), new StateConstraint((StorageTracker) MetadataHolder.getInstance(applicationContext, taskExecutor).storageTracker, 1), new StateConstraint((IdleTracker) MetadataHolder.getInstance(applicationContext, taskExecutor).idleTracker, 4), new StateConstraint((NetworkTracker) MetadataHolder.getInstance(applicationContext, taskExecutor).networkTracker, 2), new StateConstraint((NetworkTracker) MetadataHolder.getInstance(applicationContext, taskExecutor).networkTracker, 3), new MeteredConstraint((NetworkTracker) MetadataHolder.getInstance(applicationContext, taskExecutor).networkTracker), new RoamingConstraint((NetworkTracker) MetadataHolder.getInstance(applicationContext, taskExecutor).networkTracker)};
    this.lock = new Object();
  }

  /**
   * Returns false as soon as one controller has a current value, judges that value constrained and
   * lists the id. Otherwise it returns true. Controllers with no reading yet (null currentValue)
   * are skipped. For example, if the battery controller holds a constrained value and lists "a",
   * the result for "a" is false; an id no controller lists gets true.
   */
  public final boolean isWorkConstrained(String str) {
    synchronized (this.lock) {
      for (ConstraintController constraintController : this.controllers) {
        Object obj = constraintController.currentValue;
        if (obj != null && constraintController.isConstrained(obj) && constraintController.workSpecIds.contains(str)) {
          Logger.get().debug(TAG, "Work " + str + " constrained by " + constraintController.getClass().getSimpleName());
          return false;
        }
      }
      return true;
    }
  }

  /**
   * Works in three passes: first detach every controller by setting its tracker to null and
   * notifying it with its current value, then load the new collection into each, and finally set
   * this tracker back and notify again. So no controller is reattached until every controller
   * holds the new list.
   */
  public final void replaceWork(Collection collection) {
    synchronized (this.lock) {
      for (ConstraintController constraintController : this.controllers) {
        // Controllers already detached are skipped, so each one is notified at most once per pass.
        if (constraintController.tracker != null) {
          constraintController.tracker = null;
          constraintController.onTrackerChanged(null, constraintController.currentValue);
        }
      }
      for (ConstraintController constraintController2 : this.controllers) {
        constraintController2.replaceWork(collection);
      }
      for (ConstraintController constraintController3 : this.controllers) {
        // Already attached to this tracker means no repeat notification.
        if (constraintController3.tracker != this) {
          constraintController3.tracker = this;
          constraintController3.onTrackerChanged(this, constraintController3.currentValue);
        }
      }
    }
  }

  public final void resetConstrainedWork() {
    synchronized (this.lock) {
      for (ConstraintController constraintController : this.controllers) {
        ArrayList arrayList = constraintController.workSpecIds;
        // Only controllers that actually held ids are cleared and reported through
        // onConstraintsCleared; empty ones get no callback.
        if (!arrayList.isEmpty()) {
          arrayList.clear();
          constraintController.callback.onConstraintsCleared(constraintController);
        }
      }
    }
  }
}
