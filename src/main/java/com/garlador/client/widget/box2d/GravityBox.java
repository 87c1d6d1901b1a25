package com.garlador.client.widget.box2d;

import app.walk.callbacks.WalkTimerTask;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Timer;

import org.jbox2d.collision.shapes.EdgeShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;

/**
 * GravityBox is a custom FrameLayout that simulates gravity using the Box2D physics engine.
 * Its child views are moved based on the device's accelerometer.
 * The children are represented as bodies in a Box2D world, and their positions are updated based on the physics simulation.
 */
public class GravityBox extends FrameLayout implements SensorEventListener {

    /**
     * The physics world for the Box2D simulation.
     * This is where all bodies are created and managed.
     */
    public final World world;

    /**
     * A timer used to drive the simulation at a fixed rate (every 16 ms).
     */
    public java.util.Timer timer;

    /**
     * The SensorManager used to access the device's sensors.
     * It is used to register listeners for sensor changes (e.g., accelerometer).
     */
    public final SensorManager sensorManager;

    /**
     * All dynamic bodies of the child views in the physics simulation.
     * Accelerometer forces are applied to these bodies.
     */
    public final ArrayList<Body> newBodies = new ArrayList<>();

    /**
     * The static edge bodies that represent the boundaries of the view.
     * These bodies are used to prevent the children from moving outside the visible area.
     */
    public Body leftEdge, topEdge, rightEdge, bottomEdge;

    /**
     * A list of all the bodies that have been removed from the physics simulation.
     * These bodies are destroyed in the next layout pass to clean up the world.
     */
    public final ArrayList<Body> removedBodies = new ArrayList<>();

    /**
     * Constructor for GravityBox.
     * Initializes the physics world and sensor manager.
     *
     * @param context The context in which the view is running. Used to access system services.
     * @param attrs   The attributes of the XML tag that is inflating the view. Used to configure the view.
     */
    public GravityBox(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        // Initialize the physics world with no gravity.
        // Gravity is simulated manually using accelerometer data.
        world = new World(new Vec2(0, 0));

        // Get the SensorManager system service to access the device's sensors.
        sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Creates an edge body for the physics world.
     * Edge bodies are static and represent the boundaries of the view.
     *
     * @param body The existing body to reuse (if any). If null, a new body is created.
     * @param x1   The starting x-coordinate of the edge (in world units).
     * @param y1   The starting y-coordinate of the edge (in world units).
     * @param x2   The ending x-coordinate of the edge (in world units).
     * @param y2   The ending y-coordinate of the edge (in world units).
     * @return The created or modified edge body.
     */
    public Body createEdgeBody(final Body body, final float x1, final float y1, final float x2, final float y2) {
        Body newBody = body;
        if (newBody == null) {
            // Create a new static body if none exists.
            final BodyDef edgeBodyDef = new BodyDef();
            edgeBodyDef.type = BodyType.STATIC; // Static bodies do not move.
            newBody = world.createBody(edgeBodyDef);
        } else {
            // Reuse the existing body by destroying its old fixture.
            newBody.destroyFixture(newBody.getFixtureList());
        }

        // Define the edge shape (a line between two points).
        final EdgeShape edgeShape = new EdgeShape();
        edgeShape.set(new Vec2(x1, y1), new Vec2(x2, y2));

        // Create a fixture to attach the shape to the body.
        final FixtureDef edgeFixtureDef = new FixtureDef();
        edgeFixtureDef.shape = edgeShape;
        edgeFixtureDef.friction = 0.8f; // Friction between the edge and other bodies.
        edgeFixtureDef.restitution = 0.1f; // Bounciness of the edge.
        // Density 0 adds no mass; a static body does not move regardless.
        edgeFixtureDef.density = 0; // Static bodies have no density.
        newBody.createFixture(edgeFixtureDef);

        return newBody;
    }

    /**
     * Starts the physics simulation and sensor listeners.
     * This method sets up a timer that runs at a fixed rate and registers
     * a listener to receive updates from the accelerometer sensor.
     */
    public void startSimulation() {
        // The null check makes repeated calls do nothing, so the timer and the sensor listener are
        // each set up once.
        if (timer == null) {
            timer = new Timer();

            // Schedule a periodic task every 16 ms (about 60 FPS).
            timer.schedule(new WalkTimerTask(this, 3), 0, 16);

            // Register a listener to receive updates from the accelerometer sensor.
            final Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // Without an accelerometer the timer still runs, but no force is ever applied to the
            // bodies.
            if (accelerometer != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    /**
     * Called when the layout of the view changes.
     * This method steps the physics world and positions all child views based on the simulation.
     *
     * @param changed Whether the layout size has changed.
     * @param left    The left position of the view (in pixels).
     * @param top     The top position of the view (in pixels).
     * @param right   The right position of the view (in pixels).
     * @param bottom  The bottom position of the view (in pixels).
     */
    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {

        // Process removed bodies.
        final ArrayList<Body> removed = removedBodies;
        // Bodies of removed views are destroyed here, before the step, so the world never advances
        // them after their view is gone.
        for (final Body body : removed) {
            world.destroyBody(body);
        }
        removed.clear();

        // Step the physics world to update the positions of all bodies.
        // The first parameter is the time step (1/60 seconds), the second is the velocity iteration count,
        // and the third is the position iteration count.
        world.step(1.0f / 60.0f, 6, 2);

        // Each child's tag must be null or a Body, because the tag is cast to Body below. A null
        // tag means the child has no body yet.
        final int width = right - left;

        final int height = bottom - top;

        // Iterate over every child to lay out the views in the simulation.
        for (int i = 0; i < getChildCount(); ++i) {
            // Get the child view.
            final View view = getChildAt(i);

            // Try to retrieve the associated Body from the view tag
            Body body = (Body)view.getTag();

            // If no body exists for this view, create and bind one.
            if (body == null) {
                // Spawn at random X within container
                final float x0 = (float)Math.random() * width;

                // Spawn at random Y within container
                final float randomY = (float)Math.random();
                final float heightF = height;
                // Math.random() is in [0, 1), so y0 falls in (0, height]. The y axis is flipped
                // because world y grows upward.
                final float y0 = heightF - randomY * heightF;

                // Convert screen coordinates to world units (meters)
                final float x = x0 / 200;
                // The scale is 200 px per world meter; a spawn point at 400 px becomes 2 m.
                final float y = y0 / 200;

                // Calculate the horizontal distance from the center of the view to the edge of the circle.
                // Divide by 2 to get the radius of the circle (instead of the diameter).
                final float horizontalFromCenterToEdge = ((float)view.getMeasuredWidth()) / 200 / 2;

                // Create a hexagon shape (6-sided polygon) to represent the view's collision boundary.
                // The vertices are calculated using trigonometry to approximate a circular shape.
                final Vec2[] hexagon = new Vec2[6];
                for (int j = 0; j < 6; j++) {
                    // Calculate the angle for the current vertex in the hexagon.
                    // Each vertex is spaced 60 degrees apart (360 degrees / 6 vertices = 60 degrees).
                    final float angle = (float)(j * Math.PI / 3);

                    // Calculate the x-coordinate of the vertex using cosine.
                    // Multiply by the radius (horizontalFromCenterToEdge) to scale it.
                    final float horizontalApprox = (float)(Math.cos(angle) * horizontalFromCenterToEdge);

                    // Calculate the y-coordinate of the vertex using sine.
                    // Multiply by the radius (horizontalFromCenterToEdge) to scale it.
                    final float verticalApprox = (float)(Math.sin(angle) * horizontalFromCenterToEdge);

                    // Create a Vec2 object to represent the vertex and add it to the hexagon array.
                    hexagon[j] = new Vec2(horizontalApprox, verticalApprox);
                }

                // Create a PolygonShape object to define the physics shape of the view.
                // Use the calculated hexagon vertices to create the shape.
                final PolygonShape polygonShape = new PolygonShape();
                // The count must match the six vertices filled above.
                polygonShape.set(hexagon, 6);

                // Define the physics body for the view.
                // A dynamic body is used so that it can move and respond to forces.
                final BodyDef bodyDef = new BodyDef();
                bodyDef.type = BodyType.DYNAMIC;
                bodyDef.position.set(x, y);

                // Define the fixture for the physics body.
                // The fixture attaches the hexagonal shape to the body and sets its physical properties.
                final FixtureDef fixtureDef = new FixtureDef();
                fixtureDef.shape = polygonShape;
                fixtureDef.density = 1;
                fixtureDef.restitution = 0.5f; // Bounciness
                fixtureDef.friction = 0.8f; // Friction with other bodies

                // Create the physics body and attach the fixture.
                body = world.createBody(bodyDef);
                body.createFixture(fixtureDef);

                // Add the body to the list of new bodies.
                newBodies.add(body);

                // Store the body in the view's tag so it can be accessed later.
                view.setTag(body);
            }

            // Get the position of the body in the Box2D world.
            final Vec2 pos = body.getPosition();

            // Calculate the left position of the view based on the body's position.
            // Multiply by 200 to convert from meters to pixels and subtract half the view's width to center it.
            final int leftValue = (int)(pos.x * 200) - view.getMeasuredWidth() / 2;

            // Calculate the top position of the view based on the body's position.
            // Subtract the body's y-coordinate from the total height to invert the coordinate system and convert
            // to pixels. Subtract half the view's width to center, considering width = height
            final int topValue = (int)(height - pos.y * 200) - view.getMeasuredWidth() / 2;

            // Layout the view on the screen.
            view.layout(leftValue, topValue, leftValue + view.getMeasuredWidth(), topValue + view.getMeasuredHeight());

            // Rotate the view towards the body's angle.
            final float rotationDegrees = (float)-Math.toDegrees(body.getAngle());
            final float currentRotation = view.getRotation();

            // Compute shortest rotation path (handle wrap-around)
            final float delta = ((rotationDegrees - currentRotation + 180) % 360 + 360) % 360 - 180;
            // Only 10% of the remaining difference is applied per layout pass, so the view eases
            // toward the body's angle.
            final float smoothedRotation = currentRotation + delta * 0.1f;

            view.setRotation(smoothedRotation);
        }
    }

    /**
     * Called when a sensor value changes.
     * This method applies a force derived from the accelerometer to all dynamic bodies.
     *
     * @param event The SensorEvent containing the updated sensor data.
     */
    @Override
    public void onSensorChanged(final SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Get the accelerometer values for the x-axis (left/right).
            final float xValue = event.values[0];
            // Get the accelerometer values for the y-axis (forward/backward).
            final float yValue = event.values[1];

            // Invert the values because the accelerometer's coordinate system is different from Box2D's world coordinates.
            // Multiply by a scaling factor (0.6f) to adjust the sensitivity of the gravity.
            final float x = -xValue * 0.6f;
            // At rest the accelerometer reports +9.81 along the axis pointing up. The negation
            // turns this into a downward pull: an upright device gives y ≈ -5.9.
            final float y = -yValue * 0.6f;

            // Apply the force to all dynamic bodies in the world.
            for (final Body body : newBodies) {
                // A new force is applied per sensor event, independently of the 1/60 s steps in
                // onLayout.
                body.applyForceToCenter(new Vec2(x, y));
            }
        }
    }

    /**
     * Called when the accuracy of a sensor changes.
     * This method is not used in this implementation but is required by the SensorEventListener interface.
     *
     * @param sensor   The Sensor whose accuracy has changed.
     * @param accuracy The new accuracy of the sensor.
     */
    @Override
    public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    }

    /**
     * Called when the size of the view changes.
     * This method recalculates the boundaries of the physics world to match the new view dimensions.
     *
     * @param w    The new width of the view (in pixels).
     * @param h    The new height of the view (in pixels).
     * @param oldw The old width of the view (in pixels).
     * @param oldh The old height of the view (in pixels).
     */
    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Bounds are inset by padding and converted at 200 px per meter, with y measured from the
        // bottom. For w = 1000 and paddingEnd = 40: right = 5 - 0.2 = 4.8 m.
        final float left = getPaddingStart() / 200.0f;
        final float right = w / 200f - getPaddingEnd() / 200f;
        final float bottom = getPaddingBottom() / 200.0f;
        final float top = h / 200f - getPaddingTop() / 200f;

        // Passing the existing edge back replaces its fixture, so size changes never add extra
        // boundary bodies.
        bottomEdge = createEdgeBody(bottomEdge, left, bottom, right, bottom);
        topEdge = createEdgeBody(topEdge, left, top, right, top);
        leftEdge = createEdgeBody(leftEdge, left, bottom, left, top);
        rightEdge = createEdgeBody(rightEdge, right, bottom, right, top);
    }

    /**
     * Called when a child view is removed from the GravityBox.
     * <p>
     * This method overrides the default behavior {@code onViewRemoved} in {@code ViewGroup} so that
     * the corresponding Box2D {@code Body} is destroyed in the next layout pass.
     * </p>
     *
     * @param view The view that was removed from the GravityBox.
     */
    @Override
    public void onViewRemoved(final View view) {
        super.onViewRemoved(view);

        // Remove the physics body associated with the view
        final Body body = (Body)view.getTag();
        // The tag is null for a view that was never laid out.
        if (body != null) {
            // Dropping the body from newBodies stops sensor forces at once. The body itself stays
            // in the world until the next onLayout.
            newBodies.remove(body);
            removedBodies.add(body);
            view.setTag(null);
        }
    }
}
