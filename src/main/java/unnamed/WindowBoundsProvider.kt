/*
 * Computes window bounds, density, layout direction and event dispatchers, with the branch chosen
 * by an integer kind, and offers static helpers for app updates, daily wheel replies, data stores
 * and parent directories. computeBounds reads display sizes or hidden framework fields by
 * reflection, then widens the rectangle by navigation bar and cutout insets. The companion holds
 * preset instances that differ only by kind; FallbackBoundsProvider is the one other kinds fall
 * back on when reflection fails. The update helpers move from downloading on Dispatchers.IO to
 * handing a FileProvider content URI to the package installer. parseWheelResult checks a JSON
 * reply field by field and returns null at the first failed rule.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.DisplayCutout

import androidx.core.content.FileProvider

import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.file.Files
import java.util.concurrent.Executor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * The kind chosen at construction picks the branch in computeBounds, filterEvents and toString;
 * the other overrides return the same value for every kind.
 */
class WindowBoundsProvider(@JvmField val kind: Int) : BoundsSource, DensitySource, DefaultDensitySource, ScreenFilterSource, LayoutDirectionSource {
  /**
   * Kind 5 starts from the display rect size, kind 6 reads windowConfiguration by reflection and
   * then applies inset and cutout corrections, and every other kind copies windowConfiguration
   * bounds. Exceptions other than the caught reflection ones, such as a failed cast, propagate to
   * the caller.
   */
  override fun computeBounds(activity: Activity): Rect {
    var displayRectangle: Rect
    when (kind) {
      5 -> {
        displayRectangle = Rect()
        val display = activity.windowManager.defaultDisplay
        display.getRectSize(displayRectangle)
        // In multi-window mode the rect size is returned unchanged; the navigation bar correction
        // below only runs for a non-multi-window activity.
        if (!activity.isInMultiWindowMode) {
          val outSize = Point()
          display.getRealSize(outSize)
          // getIdentifier returns 0 when the dimension is not found, so the height stays 0 and the
          // checks below compare the raw rect against the real size.
          var navigationBarHeight = 0
          val navigationBarHeightResourceId = activity.resources
              .getIdentifier("navigation_bar_height", "dimen", "android")
          if (navigationBarHeightResourceId > 0) {
            navigationBarHeight = activity.resources
                .getDimensionPixelSize(navigationBarHeightResourceId)
          }
          // Example: bottom 1794, bar 126, real height 1920 gives 1794 + 126 == 1920, so bottom
          // becomes 1920. If instead the right edge plus the bar reaches the real width, right is
          // extended. If neither matches, the rect is left as is.
          if (displayRectangle.bottom + navigationBarHeight == outSize.y) {
            displayRectangle.bottom = displayRectangle.bottom + navigationBarHeight
          } else if (displayRectangle.right + navigationBarHeight == outSize.x) {
            displayRectangle.right = displayRectangle.right + navigationBarHeight
          }
        }
      }
      6 -> {
        displayRectangle = Rect()
        val configuration = activity.resources.configuration
        try {
          // Each reflection failure in this block is logged, and the rect is then filled from
          // getRectSize, so displayRectangle always holds a value before the corrections below.
          val getBounds = Configuration::class.java.getDeclaredField("windowConfiguration")
          getBounds.isAccessible = true
          val windowConfiguration = getBounds[configuration]
          val bounds: Rect
          // In multi-window mode the hidden getBounds result is used, otherwise getAppBounds.
          // Rect.set copies the four edges, so later edits do not touch the framework's Rect.
          if (activity.isInMultiWindowMode) {
            val getBoundsMethod = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
            bounds = getBoundsMethod.invoke(windowConfiguration) as Rect
            displayRectangle.set(bounds)
          } else {
            val getBoundsMethod = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
            bounds = getBoundsMethod.invoke(windowConfiguration) as Rect
            displayRectangle.set(bounds)
          }
        } catch (e: NoSuchFieldException) {
          Log.w(WindowLog.TAG, e)
          activity.windowManager.defaultDisplay.getRectSize(displayRectangle)
        } catch (e: NoSuchMethodException) {
          Log.w(WindowLog.TAG, e)
          activity.windowManager.defaultDisplay.getRectSize(displayRectangle)
        } catch (e: IllegalAccessException) {
          Log.w(WindowLog.TAG, e)
          activity.windowManager.defaultDisplay.getRectSize(displayRectangle)
        } catch (e: InvocationTargetException) {
          Log.w(WindowLog.TAG, e)
          activity.windowManager.defaultDisplay.getRectSize(displayRectangle)
        }

        // The real display size is read after the bounds, so both corrections below compare
        // against the full physical size.
        val display = activity.windowManager.defaultDisplay
        val outSize = Point()
        display.getRealSize(outSize)
        if (!activity.isInMultiWindowMode) {
          var bottomInset = 0
          val navigationBarHeightResourceId = activity.resources.getIdentifier(
              "navigation_bar_height", "dimen", "android")
          if (navigationBarHeightResourceId > 0) {
            bottomInset = activity.resources
                .getDimensionPixelSize(navigationBarHeightResourceId)
          }
          // These are the same two edge checks as kind 5, plus a third: a left edge exactly equal
          // to the inset, for example left 126 with inset 126, is reset to 0.
          if (displayRectangle.bottom + bottomInset == outSize.y) {
            displayRectangle.bottom = displayRectangle.bottom + bottomInset
          } else if (displayRectangle.right + bottomInset == outSize.x) {
            displayRectangle.right = displayRectangle.right + bottomInset
          } else if (displayRectangle.left == bottomInset) {
            displayRectangle.left = 0
          }
        }
        // The cutout pass runs only when the rect is still smaller than the real size in width or
        // height, and only outside multi-window mode.
        if (displayRectangle.width() < outSize.x || displayRectangle.height() < outSize.y) {
          if (!activity.isInMultiWindowMode) {
            // Read the display cutout through the hidden DisplayInfo API.
            try {
              // A DisplayInfo is created and filled through Display.getDisplayInfo. Any reflection
              // failure is only logged, so the rect keeps just the navigation bar correction.
              val displayInfoClass = Class.forName("android.view.DisplayInfo")
              val displayInfoConstructor = displayInfoClass.getConstructor()
              displayInfoConstructor.isAccessible = true
              val displayInfo = displayInfoConstructor.newInstance()
              val getDisplayInfoMethod = display.javaClass.getDeclaredMethod("getDisplayInfo",
                  displayInfo.javaClass)
              getDisplayInfoMethod.isAccessible = true
              getDisplayInfoMethod.invoke(display, displayInfo)
              val getDisplayCutout = displayInfo.javaClass
                  .getDeclaredField("displayCutout")
              getDisplayCutout.isAccessible = true
              val displayCutout = getDisplayCutout[displayInfo]
              // A null field or a value of any other type skips the cutout adjustment.
              val cutout: DisplayCutout?
              if (displayCutout is DisplayCutout) {
                cutout = displayCutout
              } else {
                cutout = null
              }
              if (cutout != null) {
                // Each edge is widened only when its gap equals that side's safe inset exactly.
                // Example: real width 1080, right 1000, safeInsetRight 80 gives 1080 - 1000 == 80,
                // so right becomes 1080.
                if (displayRectangle.left == cutout.safeInsetLeft) {
                  displayRectangle.left = 0
                }
                if (outSize.x - displayRectangle.right == cutout.safeInsetRight) {
                  displayRectangle.right = displayRectangle.right + cutout.safeInsetRight
                }
                if (displayRectangle.top == cutout.safeInsetTop) {
                  displayRectangle.top = 0
                }
                if (outSize.y - displayRectangle.bottom == cutout.safeInsetBottom) {
                  displayRectangle.bottom = displayRectangle.bottom + cutout.safeInsetBottom
                }
              }
            } catch (e: ClassNotFoundException) {
              Log.w(WindowLog.TAG, e)
            } catch (e: NoSuchMethodException) {
              Log.w(WindowLog.TAG, e)
            } catch (e: NoSuchFieldException) {
              Log.w(WindowLog.TAG, e)
            } catch (e: IllegalAccessException) {
              Log.w(WindowLog.TAG, e)
            } catch (e: InvocationTargetException) {
              Log.w(WindowLog.TAG, e)
            } catch (e: InstantiationException) {
              Log.w(WindowLog.TAG, e)
            }
          }
        }
      }
      else -> try {
      // Other kinds copy getBounds into a new Rect. If a reflection step fails, the result of the
      // kind-6 provider is used instead.
      val configuration = activity.resources.configuration
        val getBounds2 = Configuration::class.java.getDeclaredField("windowConfiguration")
        getBounds2.isAccessible = true
        val windowConfiguration2 = getBounds2[configuration]
        val getBoundsMethod2 = windowConfiguration2.javaClass.getDeclaredMethod("getBounds")
        val bounds2 = getBoundsMethod2.invoke(windowConfiguration2) as Rect
        displayRectangle = Rect(bounds2)
      } catch (e: NoSuchFieldException) {
        Log.w(WindowLog.TAG, e)
        displayRectangle = FallbackBoundsProvider.computeBounds(activity)
      } catch (e: NoSuchMethodException) {
        Log.w(WindowLog.TAG, e)
        displayRectangle = FallbackBoundsProvider.computeBounds(
            activity)
      } catch (e: IllegalAccessException) {
        Log.w(WindowLog.TAG, e)
        displayRectangle = FallbackBoundsProvider.computeBounds(
            activity)
      } catch (e: InvocationTargetException) {
        Log.w(WindowLog.TAG, e)
        displayRectangle = FallbackBoundsProvider.computeBounds(
            activity)
      }

    }

    return displayRectangle
  }

  /**
   * The same Density of 1 and 1 is returned whatever the kind, while getDensity reads the real
   * display density from the context.
   */
  override fun densityValue(): Density {
    return DefaultDensity
  }

  override fun getDensity(context: Context): Float {
    return context.resources.displayMetrics.density
  }

  // Two NaN floats packed into one long.
  override fun unspecifiedValue(): Long {
    return 9205357640488583168L
  }

  /**
   * The lookup key pairs a source class with Executor: kinds 23, 24 and 25 use InputSource,
   * PointerSource and YieldSource, and any other kind uses VnSource. The cast throws if the stored
   * value is not an Executor.
   */
  override fun filterEvents(container: ScreenEventFilter): Any? {
    return when (kind) {
      23 -> {
        val executor = container.get(QualifiedKey(InputSource::class.java, Executor::class.java))
        RuntimeHelpers.asDispatcher(executor as Executor)
      }
      24 -> {
        val executor = container.get(QualifiedKey(PointerSource::class.java, Executor::class.java))
        RuntimeHelpers.asDispatcher(executor as Executor)
      }
      25 -> {
        val executor = container.get(QualifiedKey(YieldSource::class.java, Executor::class.java))
        RuntimeHelpers.asDispatcher(executor as Executor)
      }
      else -> {
        val executor = container.get(QualifiedKey(VnSource::class.java, Executor::class.java))
        RuntimeHelpers.asDispatcher(executor as Executor)
      }
    }
  }

  override fun getLayoutDirection(): LayoutDirection {
    return DefaultLayoutDirection
  }

  /**
   * withContext suspends until its block returns, so the second ApiTask starts only after the
   * first finishes. An exception from the first skips the second.
   */
  suspend fun runUpdateCoroutine(context: Context, file: File, update: ReleaseInfo) {
    withContext(Dispatchers.IO, ApiTask(file, update, null, 1) as (suspend CoroutineScope.() -> Any?))
    withContext(Dispatchers.IO, ApiTask(context, file, update, null, 0) as (suspend CoroutineScope.() -> Any?))
  }

  override fun toString(): String {
    return when (kind) {
      21 -> "{}"
      else -> super.toString()
    }
  }
  /**
   * Preset instances and constants. Each WindowBoundsProvider here is the same class with a
   * different kind.
   */
  companion object {
    @JvmField val DefaultBoundsProvider = WindowBoundsProvider(1)
    @JvmField val TopStartAlignment = Alignment.TOP_START
    @JvmField val TopCenterAlignment = Alignment.TOP_CENTER
    @JvmField val TopEndAlignment = Alignment.TOP_END
    @JvmField val CenterStartAlignment = Alignment.CENTER_START
    @JvmField val CenterAlignment = Alignment.CENTER
    @JvmField val CenterEndAlignment = Alignment.CENTER_END
    @JvmField val BottomStartAlignment = Alignment.BOTTOM_START
    @JvmField val BottomCenterAlignment = Alignment.BOTTOM_CENTER
    @JvmField val BottomEndAlignment = Alignment.BOTTOM_END
    @JvmField val start = Alignment.START
    @JvmField val CenterHorizontally = Alignment.CENTER_HORIZONTALLY
    @JvmField val end = Alignment.END
    @JvmField val top = Alignment.TOP
    @JvmField val CenterVertically = Alignment.CENTER_VERTICALLY
    @JvmField val bottom = Alignment.BOTTOM
    @JvmField val EmptyBoundsProvider = WindowBoundsProvider(3)
    @JvmField val WindowMetricsProvider = WindowBoundsProvider(4)
    @JvmField val ActivityBoundsProvider = WindowBoundsProvider(5)
    /**
     * computeBounds' default branch relies on this instance being kind 6, so its fallback takes
     * the reflection path with the inset corrections.
     */
    @JvmField val FallbackBoundsProvider = WindowBoundsProvider(6)
    @JvmField val DisplayCutoutProvider = WindowBoundsProvider(7)
    @JvmField val ReducedMotionSpec = Errors(10)
    @JvmField val UpdateInstallProvider = WindowBoundsProvider(9)
    @JvmField val SlotRecordSpec = SlotRecord(24)
    @JvmField val InsetsSpecStart = ComposeUiNode.SET_MODIFIER
    @JvmField val InsetsSpecEnd = ComposeUiNode.SET_LOCALS
    @JvmField val InsetsSpecTop = ComposeUiNode.SET_MEASURE_POLICY
    @JvmField val InsetsSpecBottom = ComposeUiNode.SET_KEY_HASH
    @JvmField val SizeSpec = MappingFunction(8)
    @JvmField val ViewportProvider = WindowBoundsProvider(10)
    /** Role.Checkbox, as the int value semantics keep a role by (0 is Role.Button). */
    const val checkboxRole = 1
    @JvmField val MinIntrinsicSpec = IntrinsicSpec(0)
    @JvmField val MaxIntrinsicSpec = IntrinsicSpec(1)
    @JvmField val FixedIntrinsicSpec = IntrinsicSpec(2)
    @JvmField val AnimationSpecProvider = WindowBoundsProvider(12)
    @JvmField val ContentScaleProvider = WindowBoundsProvider(13)
    @JvmField val ClipProvider = WindowBoundsProvider(14)
    @JvmField val ShapeProvider = WindowBoundsProvider(15)
    @JvmField val PainterProvider = WindowBoundsProvider(16)
    @JvmField val BrushProvider = WindowBoundsProvider(17)
    @JvmField val TextStyleProvider = WindowBoundsProvider(18)
    @JvmField val ParagraphProvider = WindowBoundsProvider(19)
    @JvmField val SemanticsProvider = WindowBoundsProvider(20)
    @JvmField val DefaultLayoutDirection = LayoutDirection.Ltr
    @JvmField val DefaultDensity = Density.of(1f, 1f)
    @JvmField val ModifierProvider = WindowBoundsProvider(21)
    @JvmField val FocusProvider = WindowBoundsProvider(22)
    @JvmField val KeyProvider = WindowBoundsProvider(23)
    @JvmField val PointerProvider = WindowBoundsProvider(24)
    @JvmField val GestureProvider = WindowBoundsProvider(25)
    @JvmField val ScrollProvider = WindowBoundsProvider(26)
    @JvmField val LayoutProvider = WindowBoundsProvider(28)

    /**
     * All four coordinates are NaN.
     */
    @JvmField val EmptyRect = Rect2(Float.NaN, Float.NaN, Float.NaN, Float.NaN)


    @JvmStatic
    suspend fun downloadUpdate(context: Context, update: ReleaseInfo, listener: DownloadProgress): Any? {
      // Each call builds a fresh AtomicInteger starting at 3 and passes it, with the updates
      // folder under cacheDir, to the task. The task's result on Dispatchers.IO is returned as is.
      val counter = java.util.concurrent.atomic.AtomicInteger(3)
      val updatesDir = File(context.cacheDir, "updates")
      return withContext(
          Dispatchers.IO,
          CoroutineTask2(update, counter, updatesDir, listener, null, 1) as (suspend CoroutineScope.() -> Any?)
      )
    }
    @JvmStatic
    fun installUpdate(context: Context, installFile: File) {
      // The authority is the package name plus ".updates", and the content URI below is built on
      // updates.authority.
      val authority = context.packageName + ".updates"
      val updates = FileProvider.getPathStrategy(context, authority, 0)
      val canonicalFile: String
      // The canonical path is used so the prefix match below compares resolved paths. On
      // IOException the failure is reported and no activity starts.
      canonicalFile = try {
        installFile.canonicalPath
      } catch (e: IOException) {
        Errors.illegalPath(installFile, "Failed to resolve canonical path for ")
        return
      }
      // Pick the longest configured root that contains the file.
      var bestRoot: Map.Entry<String, File>? = null
      // A "/" is appended so a root of /a/cache does not match /a/cache2. When the roots /a/cache
      // and /a/cache/updates both contain /a/cache/updates/app.apk, the longer one is chosen.
      for (root in updates.roots.entries) {
        val rootDir = root.value
        val rootPath = rootDir.path
        val rootPrefix = FileProvider.removeTrailingSlash(rootPath) + "/"
        if (FileProvider.removeTrailingSlash(canonicalFile).startsWith(rootPrefix) && (bestRoot == null || rootDir.path.length > bestRoot.value.path.length)) {
          bestRoot = root
        }
      }
      if (bestRoot != null) {
        val rootDir = bestRoot.value.path
        val fileName: String
        // The root and its separator are cut off. Example: root /a/cache/updates and file
        // /a/cache/updates/app.apk give app.apk.
        fileName = if (rootDir.endsWith("/")) {
          canonicalFile.substring(rootDir.length)
        } else {
          canonicalFile.substring(rootDir.length + 1)
        }
        // The root key is fully encoded, while the file name keeps "/" so subfolders stay path
        // segments.
        val request = Uri.encode(bestRoot.key) + '/' + Uri.encode(fileName, "/")
        val uri = Uri.Builder().scheme("content").authority(updates.authority).encodedPath(request).build()
        // The URI is set both as data and as ClipData, and FLAG_GRANT_READ_URI_PERMISSION lets the
        // receiving installer read it.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
        intent.setClipData(ClipData.newRawUri("Android update", uri))
        context.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
      } else {
        // When no configured root contains the file, the failure is reported and no intent is
        // sent.
        Errors.fail("Failed to find configured root that contains $canonicalFile")
      }
    }
    @JvmStatic
    fun openUnknownSourcesSettings(context: Context) {
      // The settings screen is opened for this package by its own package: URI.
      val unknownSourceSettings = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
      context.startActivity(unknownSourceSettings)
    }

    /**
     * Checks run in order: identity, status, sectors, policy and table, award, code, repeatable
     * and token. Each failed check calls Errors.fail and returns null.
     */
    @JvmStatic
    fun parseWheelResult(
      obj: JSONObject,
      expected: DailyBonusKey
    ): ClaimResponse? {
      ServerJsonUtils.checkContractVersion(obj)
      // getString throws JSONException when a key is absent, so a missing id fails before the
      // comparison.
      if (obj.getString("owner_id") != expected.ownerId ||
          obj.getString("tournament_id") != expected.tournamentId
      ) {
        Errors.fail("BONUS_IDENTITY_MISMATCH")
        return null
      }
      val status = obj.getString("status")
      // Any status other than these three strings is rejected.
      if (status !in listOf(
          "available",
          "awarded",
          "unavailable"
        )) {
        Errors.fail("Failed requirement.")
        return null
      }
      val sectorsJson = obj.getJSONArray("sectors")
      val sectors =
        (0 until sectorsJson.length())
          .map { index ->
            val value = sectorsJson.get(index)
            // A number passes only if it has no fractional part: 100 and 100.0 pass, 100.5 fails,
            // and so does a string like "100".
            if (value !is Number ||
                value.toDouble() != value.toInt().toDouble()
            ) {
              Errors.fail("Failed requirement.")
              return null
            }
            value.toInt()
          }
      // Both checks are skipped only for status "unavailable" with an empty list. An unavailable
      // reply that still has sectors must match the table.
      if (sectors.isNotEmpty() ||
          status != "unavailable"
      ) {
        if (obj.optString("policy_version") != "daily-wheel-v1") {
          Errors.fail("Failed requirement.")
          return null
        }
        // List equality checks order as well as values, so the same numbers in another order fail.
        if (sectors != listOf(
            100,
            200,
            100,
            500,
            200,
            100,
            1000,
            100
          )) {
          Errors.fail("Failed requirement.")
          return null
        }
      }
      val awardJson = obj.optJSONObject("award")
      val award =
        awardJson?.let {
          // The slot must lie in 0..7 and index into sectors, and amount must equal that sector.
          // Example: slot 3 needs amount 500. With empty sectors, any award fails the index check.
          val slot = getBonusNumber("slot_index", it)
          if (slot !in 0L until 8L) {
            Errors.fail("Failed requirement.")
            return null
          }
          val slotIndex = slot.toInt()
          val amount = getBonusNumber("amount", it)
          if (slotIndex !in sectors.indices ||
              amount != sectors[slotIndex].toLong()
          ) {
            Errors.fail("BONUS_RESULT_MISMATCH")
            return null
          }
          ClaimReward(
              JsonFields.requireString("id", it),
              JsonFields.requireString("transaction_id", it),
              slotIndex,
              amount,
              getBonusNumber("balance_after", it),
              it.getString("created_at")
          )
        }
      // An award must be present exactly when status is "awarded".
      if ((status == "awarded") != (award != null)) {
        Errors.fail("Failed requirement.")
        return null
      }
      val code = ServerJsonUtils.optString("code", obj)
      // A code must be present exactly when status is "unavailable".
      if ((status == "unavailable") != (code != null)) {
        Errors.fail("Failed requirement.")
        return null
      }
      val repeatable =
        if (obj.has("repeatable")) {
          // Only a JSON boolean is accepted; a string "true" fails. When the key is absent,
          // repeatable is false.
          obj["repeatable"] as? Boolean ?: run {
            Errors.fail("Failed requirement.")
            return null
          }
        } else {
          false
        }
      val retryToken =
        ServerJsonUtils.optString("claim_token", obj)?.let {
          OperationIdValidator.validate(it)
          it
        }
      // A repeatable reply needs a retry token and a status other than "unavailable".
      if (repeatable && (retryToken == null || status == "unavailable")) {
        Errors.fail("Failed requirement.")
        return null
      }
      return ClaimResponse(
          status = status,
          code = code,
          sectors = sectors,
          award = award,
          repeatable = repeatable,
          retryToken = retryToken
      )
    }


    /**
     * Only Int or Long values pass; 5.0 or "5" reach Errors.fail and give 0L. obj.get throws when
     * the key is absent.
     */
    @JvmStatic
    fun getBonusNumber(name: String, obj: JSONObject): Long {
      return when (val value = obj.get(name)) {
        is Int -> value.toLong()
        is Long -> value
        else -> {
          Errors.fail("INVALID_BONUS_NUMBER")
          0L
        }
      }
    }
    /**
     * If loading the native library fails with UnsatisfiedLinkError or SecurityException, storage
     * is built on ReadSource.FALLBACK; otherwise it uses SharedCounter(6, scope). Every path uses
     * the same empty migration list.
     */
    @JvmStatic
    fun createDataStore(codec: StoreCodec, holder: ValueHolder, scope: CoroutineScope, config: () -> File): DataStoreHolder
    {
      val migrations = emptyList<Any?>()
      try {
        System.loadLibrary("datastore_shared_counter")
      } catch (e: UnsatisfiedLinkError) {
        val storage = DataStoreSource(codec, ReadSource.FALLBACK, config)
        return DataStoreHolder(storage, listOf(InitTask(migrations, null, 19)), holder, scope)
      } catch (e: SecurityException) {
        val storage = DataStoreSource(codec, ReadSource.FALLBACK, config)
        return DataStoreHolder(storage, listOf(InitTask(migrations, null, 19)), holder, scope)
      }

      val processFile =
        SharedCounter(6, scope)
      val storage = DataStoreSource(codec, processFile, config)
      return DataStoreHolder(storage, listOf(InitTask(migrations, null, 19)), holder, scope)
    }
    /**
     * A file with no parent does nothing. A plain file named firebaseSessions in the parent's
     * place is deleted first.
     */
    @JvmStatic
    fun File.ensureParentDirectory() {
      parentFile?.let { parent ->
        if (parent.exists() && !parent.isDirectory
            && parent.name == "firebaseSessions"
        ) {
          if (!parent.delete()) {
            Errors.ioFailure(parent, "Failed to delete conflicting file: ")
            return
          }
        }
        if (!parent.isDirectory) {
          if (Build.VERSION.SDK_INT >= 26) {
            try {
              // On API 26 and later, any failure is rethrown as IOException with the cause
              // attached, so the mkdirs path below never runs there.
              Files.createDirectories(parent.toPath())
              return
            } catch (e: Exception) {
              throw IOException("Failed to create directory: $parent", e)
            }
          }
          // The isDirectory re-check accepts a folder that was created by someone else between the
          // two calls.
          if (!parent.mkdirs() && !parent.isDirectory) {
            Errors.ioFailure(parent, "Failed to create directory: ")
            return
          }
        }
      }
    }
  }
}
